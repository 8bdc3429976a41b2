/*
 * Reads the title and the asset path from the intent, then renders the PDF's pages to bitmaps in
 * the pages list during initView. That list is then handed to a PdfPageAdapter shown as a vertical
 * list. Rendering finishes before the adapter is set, so the list is filled once and is not
 * changed afterwards.
 */
package com.draderix.batteryrechargethree.ui.main.activity;

import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draderix.batteryrechargethree.R;
import com.draderix.batteryrechargethree.ui.main.adapter.PdfPageAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a PDF from the assets ("pdf_url") as a list of page images, titled with "title".
 */
public class NewsPdfActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rv_news_pdf)
    RecyclerView rvNewsPdf;

    /**
     * Filled by loadPages before the adapter receives it, so the adapter starts with whatever is
     * in the list at that moment.
     */
    List<Bitmap> pages = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_pdf;
    }

    /**
     * Left empty because this page has no presenter work.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        rvNewsPdf.setLayoutManager(new LinearLayoutManager(this));
        loadPages(getIntent().getStringExtra("pdf_url"));
        rvNewsPdf.setAdapter(new PdfPageAdapter(R.layout.item_pdf_page, pages));
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    /**
     * Renders every page of the asset on the calling thread; a missing or broken file leaves no pages.
     */
    private void loadPages(String pdfUrl) {
        try {
            // PdfBox needs its resource loader initialised with a context before a document is
            // loaded.
            PDFBoxResourceLoader.init(getApplicationContext());
            try (InputStream in = getAssets().open(pdfUrl); PDDocument doc = PDDocument.load(in)) {
                PDFRenderer renderer = new PDFRenderer(doc);
                for (int i = 0; i < doc.getNumberOfPages(); i++) {
                    // A scale of 1.5 renders each page at one and a half times its default size. A
                    // 10-page file yields 10 bitmaps, all held in memory together.
                    pages.add(renderer.renderImage(i, 1.5f));
                }
            }
        } catch (Exception e) {
        }
    }
}
