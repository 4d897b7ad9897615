/*
 * Plain holder with two public fields, read and written directly, with no checks.
 */
package model;

/**
 * The air tab's header: the place name, and whether the place is the located one (its mark shows).
 */
public class AirAlertValue {
    public String content;
    public boolean visibility;
}
