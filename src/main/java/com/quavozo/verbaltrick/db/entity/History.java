/*
 * One row of HISTORY: a name, a long time and an id that is null until the row is stored. The
 * two-argument constructor is for new rows, and HistoryDao.readEntity calls the three-argument
 * one.
 */
package com.quavozo.verbaltrick.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * A searched word and when it was last searched (table HISTORY).
 */
@Entity
public class History {
    /**
     * A boxed Long, so that null can mean not yet inserted.
     */
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private long time;

    @Keep
    public History(String name, long time) {
        this.name = name;
        this.time = time;
    }

    public History(Long id, String name, long time) {
        this.id = id;
        this.name = name;
        this.time = time;
    }

    public History() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
