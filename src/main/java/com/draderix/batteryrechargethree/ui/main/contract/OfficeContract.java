/*
 * Declares an MVP contract. The model offers five list requests, each taking a parameter map and
 * returning an Observable of BaseWordListBean. The view declares one result callback per request.
 * The presenter declares only getPhotoTextList, so that is the one request a view can start
 * through it.
 */
package com.draderix.batteryrechargethree.ui.main.contract;

import com.draderix.batteryrechargethree.bean.BaseWordListBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import java.util.Map;

import rx.Observable;

/**
 * Office lists: home list, its bottom part, the "more" list, images and photo texts.
 */
public interface OfficeContract {

    interface Model extends BaseModel {
        Observable<BaseWordListBean> getOfficeList(Map<String, Object> map);

        Observable<BaseWordListBean> getOfficeListBottom(Map<String, Object> map);

        Observable<BaseWordListBean> getOfficeMoreList(Map<String, Object> map);

        Observable<BaseWordListBean> getImageList(Map<String, Object> map);

        Observable<BaseWordListBean> getPhotoTextList(Map<String, Object> map);
    }

    interface View extends BaseView {
        void returnOfficeList(BaseWordListBean baseWordListBean);

        void returnOfficeBottomList(BaseWordListBean baseWordListBean);

        void returnOfficeMoreList(BaseWordListBean baseWordListBean);

        void returnImageList(BaseWordListBean baseWordListBean);

        void returnPhotoTextList(BaseWordListBean baseWordListBean);
    }

    /**
     * A view implementing this contract must still supply all five callbacks, even though only
     * getPhotoTextList can be started here.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getPhotoTextList(Map<String, Object> map);
    }
}
