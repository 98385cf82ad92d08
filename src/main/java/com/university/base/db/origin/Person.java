/*
 * Holds only the person table's name, as a constant for building SQL.
 */
package com.university.base.db.origin;

/**
 * MyDatabaseManager 建的表：id、name、age
 */
public class Person {
    public static final String TABLE_NAME = "person";
}
