package com.university.base.db;

public final class R {
    private R() {
        //no instance
    }
}
