package ranges

/**
 * Both bounds are inclusive. A range whose start exceeds its end holds no value, so 5..3 is empty.
 */
public interface ClosedRange<T : Comparable<T>> {

    /**
     * The minimum value in the range.
     */
    public val start: T

    /**
     * The maximum value in the range (inclusive).
     */
    public val endInclusive: T

    /**
     * Checks whether the specified [value] belongs to the range.
     */
    public operator fun contains(value: T): Boolean = value >= start && value <= endInclusive

    /**
     * Checks whether the range is empty.
     *
     * The range is empty if its end value is less than start value.
     */
    public fun isEmpty(): Boolean = start > endInclusive
}
