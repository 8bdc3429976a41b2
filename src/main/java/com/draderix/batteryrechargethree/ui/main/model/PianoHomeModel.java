/*
 * Supplies the PianoHomeContract model through four methods that are built identically. Each
 * passes the caller's map and Api.getCacheControl() to getOfficeHomeList on the service from
 * Api.getDefault(1), maps each bean to itself and applies RxSchedulers.io_main(). Because endpoint
 * and pipeline are the same, the four lists differ only in the parameters each caller puts into
 * object. The class keeps no state.
 */
package com.draderix.batteryrechargethree.ui.main.model;

import com.draderix.batteryrechargethree.api.Api;
import com.draderix.batteryrechargethree.bean.BaseWordListBean;
import com.draderix.batteryrechargethree.ui.main.contract.PianoHomeContract;
import com.jaydenxiao.common.baserx.RxSchedulers;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class PianoHomeModel implements PianoHomeContract.Model {

    @Override
    public Observable<BaseWordListBean> getPianoListOne(Map<String, Object> object) {
        // Uses getOfficeHomeList, the same endpoint as OfficeModel.getOfficeList, so both models
        // share one server call.
        return Api.getDefault(1).getOfficeHomeList(Api.getCacheControl(),object)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean officeHomeList) {
                        return officeHomeList;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseWordListBean> getPianoListTwo(Map<String, Object> object) {
        // Identical to getPianoListOne; only the map passed in distinguishes the second list.
        return Api.getDefault(1).getOfficeHomeList(Api.getCacheControl(),object)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean officeHomeList) {
                        return officeHomeList;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseWordListBean> getPianoListThree(Map<String, Object> object) {
        // Identical to getPianoListOne; the third list depends only on object.
        return Api.getDefault(1).getOfficeHomeList(Api.getCacheControl(),object)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean officeHomeList) {
                        return officeHomeList;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseWordListBean> getPianoListFour(Map<String, Object> object) {
        // Identical to getPianoListOne; the fourth list depends only on object.
        return Api.getDefault(1).getOfficeHomeList(Api.getCacheControl(),object)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean officeHomeList) {
                        return officeHomeList;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

}
