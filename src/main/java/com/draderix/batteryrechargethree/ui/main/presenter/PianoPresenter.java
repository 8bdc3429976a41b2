/*
 * getPianoPageList subscribes to the model's Observable for the map it receives and relays each
 * emitted bean to returnPianoPageList. No scheduler is set here, so the callbacks run on the
 * thread the Observable emits on.
 */
package com.draderix.batteryrechargethree.ui.main.presenter;

import com.draderix.batteryrechargethree.bean.BaseWordListBean;
import com.draderix.batteryrechargethree.ui.main.contract.PianoContract;

import java.util.Map;

import rx.Subscriber;

/**
 * Passes the video list answer to the View, and any error to showErrorTip.
 */
public class PianoPresenter extends PianoContract.Presenter {

    @Override
    public void getPianoPageList(Map<String, Object> map) {
        mModel.getPianoPageList(map).subscribe(new Subscriber<BaseWordListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The exception's message, which may be null, is all the view receives.
                mView.showErrorTip(e.getMessage());
            }

            @Override
            public void onNext(BaseWordListBean bean) {
                mView.returnPianoPageList(bean);
            }
        });
    }
}
