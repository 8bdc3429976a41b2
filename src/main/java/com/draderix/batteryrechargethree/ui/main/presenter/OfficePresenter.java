/*
 * getPhotoTextList subscribes to the model's Observable for the given map and relays its bean. No
 * scheduler is set, so the callbacks run on the Observable's own thread, and mModel and mView must
 * already be attached.
 */
package com.draderix.batteryrechargethree.ui.main.presenter;

import com.draderix.batteryrechargethree.bean.BaseWordListBean;
import com.draderix.batteryrechargethree.ui.main.contract.OfficeContract;

import java.util.Map;

import rx.Subscriber;

/**
 * Passes the photo-text list answer to the View, and any error to showErrorTip.
 */
public class OfficePresenter extends OfficeContract.Presenter {

    @Override
    public void getPhotoTextList(Map<String, Object> map) {
        mModel.getPhotoTextList(map).subscribe(new Subscriber<BaseWordListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Only the message reaches the view, and it may be null.
                mView.showErrorTip(e.getMessage());
            }

            @Override
            public void onNext(BaseWordListBean bean) {
                mView.returnPhotoTextList(bean);
            }
        });
    }
}
