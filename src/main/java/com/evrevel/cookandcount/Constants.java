/*
 * Holds app-wide defaults, input limits, marker amounts and weight units with their gram factors;
 * the private constructor keeps the class from being instantiated.
 */
package com.evrevel.cookandcount;

import java.math.BigDecimal;

public final class Constants {

    /**
     * The serving count and serving weight that the totals screen starts a user's recipe with.
     */
    public static final Integer DEFAULT_SERVING_COUNT = 4;
    public static final Double DEFAULT_SERVING_WEIGHT = 100d;
    /**
     * -1 marks that nothing is selected, a value no list index can take.
     */
    public static final Integer NO_SELECTION = -1;
    public static final Integer ZERO = 0;
    public static final BigDecimal MAX_GRAMS = new BigDecimal(9999d);
    public static final BigDecimal MAX_MILLILITRES = new BigDecimal(9999d);
    public static final BigDecimal MAX_OUNCES = new BigDecimal(999d);
    public static final BigDecimal MAX_FLUID_OUNCES = new BigDecimal(999d);
    public static final BigDecimal MAX_MEASURES = new BigDecimal(9999d);
    public static final Integer MAX_CALORIES = 1000;
    public static final Double MAX_NUTRIENT_GRAMS = 100d;
    /**
     * These markers are negative, so they cannot collide with any amount of zero or more.
     * BigDecimal.equals also compares scale, so -1.0 is not equal to TRACE_VALUE even though
     * compareTo returns 0.
     */
    public static final BigDecimal TRACE_VALUE = new BigDecimal(-1d);
    public static final BigDecimal NOT_AVAILABLE_VALUE = new BigDecimal(-2d);

    private Constants() { }

    public enum DatabaseType {
        UK,
        US
    }

    public enum WeightUnitType {
        /**
         * The factor is grams per unit, so 2 oz × 28.349523 = 56.699046 g. new BigDecimal(double)
         * keeps the double's binary value, so the stored factor is not exactly 28.349523.
         */
        GRAMS(new BigDecimal(1.000000), "g"),
        OUNCES(new BigDecimal(28.349523), "oz");

        private BigDecimal factor;
        private String symbol;

        private WeightUnitType(BigDecimal factor, String symbol) {
            this.factor = factor;
            this.symbol = symbol;
        }

        public BigDecimal getFactor() { return this.factor; }
        public String getSymbol() { return this.symbol; }
    }

}
