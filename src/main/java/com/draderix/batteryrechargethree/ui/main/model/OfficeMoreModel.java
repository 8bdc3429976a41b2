/*
 * Supplies the OfficeMoreContract model. Each of its three methods sends the caller's map, with
 * Api.getCacheControl(), to the service from Api.getDefault(1) and returns that Observable with an
 * identity map and the io_main transformer applied. Two of the methods share one endpoint,
 * getOfficeDetailsList, so their requests differ only in the map passed in.
 */
package com.draderix.batteryrechargethree.ui.main.model;

import com.draderix.batteryrechargethree.api.Api;
import com.draderix.batteryrechargethree.bean.BaseWordListBean;
import com.draderix.batteryrechargethree.ui.main.contract.OfficeMoreContract;
import com.jaydenxiao.common.baserx.RxSchedulers;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class OfficeMoreModel implements OfficeMoreContract.Model {


    @Override
    public Observable<BaseWordListBean> getOfficeMoreList(Map<String, Object> object) {
        // Same endpoint and pipeline as OfficeModel.getOfficeMoreList; each response bean is
        // passed through unchanged.
        return Api.getDefault(1).getOfficeMoreList(Api.getCacheControl(), object)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean officeMoreList) {
                        return officeMoreList;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseWordListBean> getOfficeDetailsList(Map<String, Object> object) {
        // The response is passed on as is, with io_main threading.
        return Api.getDefault(1).getOfficeDetailsList(Api.getCacheControl(),object)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean baseWordListBean) {
                        return baseWordListBean;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseWordListBean> getOfficeMoreBottomList(Map<String, Object> object) {
        // Calls getOfficeDetailsList, the endpoint used by getOfficeDetailsList above, rather than
        // getOfficeMoreList.
        return Api.getDefault(1).getOfficeDetailsList(Api.getCacheControl(),object)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean officeMoreList) {
                        return officeMoreList;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }


}
