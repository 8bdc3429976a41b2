// Stand-in for the jaydenxiao common library's MVP base activity, which no registry serves.
package com.jaydenxiao.common.base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity<T extends BasePresenter, E extends BaseModel> extends FragmentActivity {
    public T mPresenter;
    public E mModel;
    public Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mContext = this;
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        this.initPresenter();
        this.initView();
    }

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();
}
