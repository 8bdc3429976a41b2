/*
 * Shows a list of already rendered bitmaps. BaseQuickAdapter inflates the given layout for each
 * row, and convert puts that row's bitmap into its image view without decoding or scaling it.
 */
package com.draderix.batteryrechargethree.ui.main.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draderix.batteryrechargethree.R;

import java.util.List;

/**
 * One rendered PDF page per row.
 */
public class PdfPageAdapter extends BaseQuickAdapter<Bitmap, BaseViewHolder> {

    public PdfPageAdapter(int layoutResId, List<Bitmap> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Bitmap item) {
        ImageView page = holder.getView(R.id.iv_item_pdf_page);
        page.setImageBitmap(item);
    }
}
