/*
 * Each method subscribes to the Observable the model returns for its parameter map and passes the
 * single emitted bean on unchanged. No scheduler is chosen here, so the callbacks run on whatever
 * thread the model's Observable emits on, and onCompleted does nothing. mModel and mView must both
 * be set before either method is called.
 */
package com.draderix.batteryrechargethree.ui.main.presenter;

import com.draderix.batteryrechargethree.bean.BaseDataListBean;
import com.draderix.batteryrechargethree.bean.BaseWordListBean;
import com.draderix.batteryrechargethree.ui.main.contract.HomeContract;

import java.util.Map;

import rx.Subscriber;

/**
 * Passes the report and update-check answers to the View, and any error to showErrorTip.
 */
public class HomePresenter extends HomeContract.Presenter {

    @Override
    public void putApplicationInfo(Map<String, Object> map) {
        mModel.putApplicationInfo(map).subscribe(new Subscriber<BaseWordListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Only the message is passed on, and getMessage() may be null for an exception
                // built without one.
                mView.showErrorTip(e.getMessage());
            }

            @Override
            public void onNext(BaseWordListBean bean) {
                mView.returnApplicationInfo(bean);
            }
        });
    }

    @Override
    public void getAppUpdateInfo(Map<String, Object> map) {
        mModel.getAppUpdateInfo(map).subscribe(new Subscriber<BaseDataListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showErrorTip(e.getMessage());
            }

            @Override
            public void onNext(BaseDataListBean bean) {
                mView.returnAppUpdateInfo(bean);
            }
        });
    }
}
