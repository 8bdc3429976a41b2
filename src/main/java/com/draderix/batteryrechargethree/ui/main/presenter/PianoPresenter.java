package com.draderix.batteryrechargethree.ui.main.presenter;

import com.draderix.batteryrechargethree.bean.BaseWordListBean;
import com.draderix.batteryrechargethree.ui.main.contract.PianoContract;

import java.util.Map;

import rx.Subscriber;

public class PianoPresenter extends PianoContract.Presenter {
    @Override
    public void getPianoPageList(Map<String, Object> map) {
        mModel.getPianoPageList(map).subscribe(new Subscriber<BaseWordListBean>() {
            public void onCompleted() {}
            public void onError(Throwable e) { mView.showErrorTip(e.getMessage()); }
            public void onNext(BaseWordListBean bean) { mView.returnPianoPageList(bean); }
        });
    }
}
