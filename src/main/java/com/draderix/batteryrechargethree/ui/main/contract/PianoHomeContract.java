/*
 * Contract for the home tab with four parallel list requests. Each Model call takes a parameter
 * map and returns an Observable of BaseWordListBean, paired with the View callback of the same
 * number; the Presenter adds no methods of its own.
 */
package com.draderix.batteryrechargethree.ui.main.contract;

import com.draderix.batteryrechargethree.bean.BaseWordListBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import java.util.Map;

import rx.Observable;

public interface PianoHomeContract {
    interface Model extends BaseModel {
        Observable<BaseWordListBean> getPianoListOne(Map<String, Object> map);

        Observable<BaseWordListBean> getPianoListTwo(Map<String, Object> map);

        Observable<BaseWordListBean> getPianoListThree(Map<String, Object> map);

        Observable<BaseWordListBean> getPianoListFour(Map<String, Object> map);
    }

    interface View extends BaseView {
        void returnPianoListOne(BaseWordListBean bean);

        void returnPianoListTwo(BaseWordListBean bean);

        void returnPianoListThree(BaseWordListBean bean);

        void returnPianoListFour(BaseWordListBean bean);
    }

    /**
     * Abstract, but with no abstract methods, so a subclass compiles with an empty body.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
    }
}
