/*
 * Plain holder with public, mutable fields and no logic; callers set and read them directly.
 */
package model;

/**
 * The air tab's summary: the level icon, the "空气"+level title, the level's description and the
 * AQI value.
 */
public class AirSummaryValue {
    public int icon;
    public String summaryText;
    public String description;
    public String time;
}
