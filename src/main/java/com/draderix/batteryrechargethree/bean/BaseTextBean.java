package com.draderix.batteryrechargethree.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * One watched item, kept in the history list. path is the cover image url, typeOne the play url.
 */
@Entity
public class BaseTextBean {
    @Id(autoincrement = true)
    private Long id;
    private String title;
    private String path;
    private String typeOne;

    @Generated
    public BaseTextBean(Long id, String title, String path, String typeOne) {
        this.id = id;
        this.title = title;
        this.path = path;
        this.typeOne = typeOne;
    }

    @Generated
    public BaseTextBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTypeOne() {
        return this.typeOne;
    }

    public void setTypeOne(String typeOne) {
        this.typeOne = typeOne;
    }
}
