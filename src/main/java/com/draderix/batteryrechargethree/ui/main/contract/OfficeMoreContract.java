/*
 * Declares three requests, each taking a parameter map and returning an Observable of
 * BaseWordListBean: the more list, the details list and the more-bottom list.
 */
package com.draderix.batteryrechargethree.ui.main.contract;

import com.draderix.batteryrechargethree.bean.BaseWordListBean;
import com.jaydenxiao.common.base.BaseModel;

import java.util.Map;

import rx.Observable;

/**
 * Only the model side is used (by OfficeMoreModel).
 */
public interface OfficeMoreContract {
    interface Model extends BaseModel {
        Observable<BaseWordListBean> getOfficeMoreList(Map<String, Object> params);

        Observable<BaseWordListBean> getOfficeDetailsList(Map<String, Object> params);

        Observable<BaseWordListBean> getOfficeMoreBottomList(Map<String, Object> params);
    }
}
