/*
 * Holds four text labels exactly as passed to the constructor, with no null checks. The getters
 * return them unchanged, and since the fields are public, other code can also read or replace them
 * directly.
 */
package com.brarovo.server.evnoro.function.calendar;

public class CrpCalendarLabels {
    public String primaryText;
    public String secondaryText;
    public String tertiaryText;
    public String quaternaryText;
    public CrpCalendarLabels (String primaryText, String secondaryText, String tertiaryText, String quaternaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
    }


    public String getTertiaryText() {
        return tertiaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public String getPrimaryText() {
        return primaryText;
    }


    public String getQuaternaryText() {
        return quaternaryText;
    }

}
