/*
 * Shared Boolean constants: ENABLED, ENABLED_FLAG and DISABLED_FLAG all hold Boolean.TRUE, and
 * FALSE_VALUE holds Boolean.FALSE.
 */
package app.config;

public final class BooleanFlags {

    public static final Boolean TRUE_VALUE = Boolean.TRUE;
    public static final Boolean ENABLED = TRUE_VALUE;

    public static final Boolean FALSE_VALUE = Boolean.FALSE;
    public static final Boolean ENABLED_FLAG = ENABLED;
    public static final Boolean DISABLED_FLAG = ENABLED_FLAG;

}
