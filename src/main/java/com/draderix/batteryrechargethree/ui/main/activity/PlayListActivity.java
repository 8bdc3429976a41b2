/*
 * initView stores the title, cover URL and play URL from the intent in fields and shows them along
 * with the two counts. It starts playback when a play URL is present and records a history row.
 * Both that history insert and the collect insert in clickCollect go through isRecorded, which
 * reads the playUrl and title fields. Those fields must therefore be set in initView before either
 * insert runs. Rows are matched by play URL, falling back to title when the URL is empty.
 */
package com.draderix.batteryrechargethree.ui.main.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.draderix.batteryrechargethree.R;
import com.draderix.batteryrechargethree.bean.BaseTextBean;
import com.draderix.batteryrechargethree.bean.BaseTextCollectBean;
import com.draderix.batteryrechargethree.database.greenDao.db.BaseTextBeanDao;
import com.draderix.batteryrechargethree.database.greenDao.db.BaseTextCollectBeanDao;
import com.draderix.batteryrechargethree.database.greenDao.db.DaoSession;
import com.draderix.batteryrechargethree.global.MyApplication;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * Plays one video from its play_url and shows its cover and counts. Opening it adds the item to
 * the history table once; 收藏 adds it to the collect table once.
 */
public class PlayListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vv_play_list)
    VideoView vvPlayList;
    @BindView(R.id.iv_play_list_cover)
    ImageView ivCover;
    @BindView(R.id.tv_play_list_total_user)
    TextView tvTotalUser;
    @BindView(R.id.tv_play_list_collect_count)
    TextView tvCollectCount;

    /**
     * Keeps Glide's memory cache on and shows no animation. A colour placeholder appears while
     * loading, and icon_default_more appears if the load fails.
     */
    RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more);

    private String title;
    private String imageUrl;
    private String playUrl;

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    @OnClick(R.id.tv_play_list_collect)
    public void clickCollect() {
        BaseTextCollectBeanDao dao = getDaoSession().getBaseTextCollectBeanDao();
        // A second tap finds the existing row and only shows a toast, so the collect table gets at
        // most one row per item.
        if (isRecorded(dao, BaseTextCollectBeanDao.Properties.TypeOne, BaseTextCollectBeanDao.Properties.Title)) {
            ToastUitl.showShort("已收藏");
            return;
        }
        // The null id lets greenDAO assign the row key on insert.
        dao.insert(new BaseTextCollectBean(null, title, imageUrl, playUrl));
        ToastUitl.showShort("收藏成功");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_list;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        imageUrl = getIntent().getStringExtra("image_url");
        playUrl = getIntent().getStringExtra("play_url");

        tvTitle.setText(title);
        // The extra is joined to the suffix by string concatenation, so an extra of "120" shows as
        // "120人学习".
        tvTotalUser.setText(getIntent().getStringExtra("total_user") + "人学习");
        tvCollectCount.setText(getIntent().getStringExtra("collect_count") + "人收藏");
        // Glide is given the application context, so this load is not tied to the activity's
        // lifecycle.
        Glide.with(MyApplication.context).load(imageUrl).apply(options).into(ivCover);

        // With no play URL the player is not started, and only the cover and the text are shown.
        if (!TextUtils.isEmpty(playUrl)) {
            vvPlayList.setVideoURI(Uri.parse(playUrl));
            vvPlayList.start();
        }

        BaseTextBeanDao dao = getDaoSession().getBaseTextBeanDao();
        // Checking before inserting means that reopening the same video adds no second history
        // row.
        if (!isRecorded(dao, BaseTextBeanDao.Properties.TypeOne, BaseTextBeanDao.Properties.Title)) {
            dao.insert(new BaseTextBean(null, title, imageUrl, playUrl));
        }
    }

    private DaoSession getDaoSession() {
        return ((MyApplication) getApplication()).getDaoSession();
    }

    /**
     * True when the table already holds this item: same play url, or same title when there is no
     * play url.
     */
    private boolean isRecorded(AbstractDao<?, Long> dao, Property typeOne, Property titleProperty) {
        // With an empty play URL and the title "Lesson", any row titled "Lesson" matches. A null
        // title is compared as the empty string.
        if (TextUtils.isEmpty(playUrl)) {
            return dao.queryBuilder().where(titleProperty.eq(title == null ? "" : title)).count() > 0;
        }
        // With a URL, only the column queried through typeOne decides. Two items with the same
        // title but different URLs get separate rows.
        return dao.queryBuilder().where(typeOne.eq(playUrl)).count() > 0;
    }
}
