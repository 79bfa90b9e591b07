package com.evrevel.cookandcount;

import java.math.BigDecimal;

public final class Constants {

    /**
     * Decimal places kept when dividing BigDecimal values.
     */
    public static final Integer SCALE = 4;
    public static final Double HUNDRED_PERCENT = 100d;
    public static final Integer NO_SELECTION = -1;
    public static final Integer ZERO = 0;
    /**
     * Upper bounds on the values these names cover. They are built from doubles but are whole
     * numbers, so they are exact.
     */
    public static final BigDecimal MAX_ENERGY_LIMIT = new BigDecimal(9999d);
    public static final BigDecimal MAX_CARB_LIMIT = new BigDecimal(9999d);
    public static final BigDecimal MAX_WEIGHT = new BigDecimal(999d);
    public static final BigDecimal MAX_QUANTITY = new BigDecimal(999d);
    public static final BigDecimal MAX_VALUE = new BigDecimal(9999d);
    public static final Integer MAX_INGREDIENTS = 1000;
    public static final Double PERCENT_SCALE = 100d;
    /**
     * Negative sentinels that are kept apart from real amounts. Compare them with compareTo rather
     * than equals, because BigDecimal.equals also compares scale.
     */
    public static final BigDecimal UNSET_VALUE = new BigDecimal(-1d);
    public static final BigDecimal INVALID_VALUE = new BigDecimal(-2d);

    private Constants() { }

    public enum DatabaseType {
        UK,
        US
    }

    public enum WeightUnitType {
        /**
         * factor is grams per unit. For example, 2 oz × 28.349523 = 56.699046 g. Built from a
         * double, the BigDecimal holds the double's exact binary value, not exactly 28.349523.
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
