/*
 * Supplies the HomeContract model. Each method hands the caller's parameter map, along with
 * Api.getCacheControl(), to the service obtained with Api.getDefault(3). It returns the resulting
 * Observable after the io_main transformer from RxSchedulers. Nothing here subscribes; the caller
 * owns the subscription.
 */
package com.draderix.batteryrechargethree.ui.main.model;

import com.draderix.batteryrechargethree.api.Api;
import com.draderix.batteryrechargethree.bean.BaseDataListBean;
import com.draderix.batteryrechargethree.bean.BaseWordListBean;
import com.draderix.batteryrechargethree.ui.main.contract.HomeContract;
import com.jaydenxiao.common.baserx.RxSchedulers;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class HomeModel implements HomeContract.Model {
    @Override
    public Observable<BaseWordListBean> putApplicationInfo(Map<String, Object> object) {
        return Api.getDefault(3).putApplicationInfo(Api.getCacheControl(),object)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean baseWordListBean) {
                        return baseWordListBean;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getAppUpdateInfo(Map<String, Object> object) {
        // Same pipeline as putApplicationInfo, except that the response type is BaseDataListBean.
        return Api.getDefault(3).getAppUpdateInfo(Api.getCacheControl(),object)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseDataListBean) {
                        return baseDataListBean;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }


}
