/*
 * OrmLite entity with a generated id, a date, an indexed string, the raw millis and an even flag.
 * The public constructor derives all of these from one millisecond value.
 */
package com.university.base.db.ormlite;

import com.j256.ormlite.field.DatabaseField;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SimpleData {

    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField
    Date date;
    @DatabaseField(index = true)
    String string;
    @DatabaseField
    long millis;
    @DatabaseField
    boolean even;

    /**
     * OrmLite uses this no-argument constructor to build objects when reading rows.
     */
    SimpleData() {
    }

    public SimpleData(long millis) {
        this.date = new Date(millis);
        // For example, 1234567 gives "567ms".
        this.string = (millis % 1000) + "ms";
        this.millis = millis;
        this.even = millis % 2 == 0;
    }

    @Override
    public String toString() {
        return "id=" + id + ", str=" + string + ", ms=" + millis + ", date="
                + new SimpleDateFormat("MM/dd HH:mm:ss", Locale.US).format(date)
                + ", even=" + even;
    }
}
