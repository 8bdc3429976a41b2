package com.draderix.batteryrechargethree.bean;

import java.util.List;

/**
 * A backend answer whose data is a list of items.
 */
public class BaseWordListBean {
    private String code;
    private String msg;
    /**
     * This is null, not an empty list, when the answer has no data field. Check it before
     * iterating.
     */
    private List<OfficeDataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<OfficeDataBean> getData() {
        return data;
    }
}
