/*
 * Static helpers that box a primitive: boxBoolean autoboxes, while boxDouble and boxInt allocate a
 * new wrapper on each call.
 */
package app.util;

public final class PrimitiveBoxes {

    public static final Boolean boxBoolean(boolean b) {
        return b;
    }

    public static final Double boxDouble(double d) {
        return new Double(d);
    }

    public static final Integer boxInt(int i) {
        return new Integer(i);
    }

}
