/*
 * Formats BigDecimal nutrient values for display: two sentinel values map to "tr" and "n.a.", and
 * others print with one decimal place with a trailing ".0" dropped, or as a truncated integer,
 * followed by an optional unit. The shorter overloads delegate with includeDecimal true and either
 * no unit or a WeightUnitType symbol.
 */
package com.evrevel.cookandcount.formatters;

import com.evrevel.cookandcount.Constants;
import com.evrevel.cookandcount.Constants.WeightUnitType;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Formatter class for outputting nutritional values.
 */

public class NutritionalValueFormatter {

    private final String numberPattern = "%1$.1f";

    private boolean isKnownUnit(String unit) {

        if( unit != null && !unit.isEmpty() ) {
            for( WeightUnitType weightUnitType : WeightUnitType.values() ) {
                if( weightUnitType.getSymbol().equals( unit ) ) {
                    return true;
                }
            }
        }

        return false;
    }

    public String format(BigDecimal value) {
        return format(value, "", true);
    }

    public String format(BigDecimal value, WeightUnitType weightUnitType) {
        return weightUnitType != null ? format( value, weightUnitType.getSymbol(), true ) : format(value, "", true);
    }

    public String format(BigDecimal value, String unit, boolean includeDecimal) {

        // value must be non-null; compareTo compares numerically, ignoring scale, so a sentinel
        // matches however many decimals it carries.
        if( value.compareTo(Constants.TRACE_VALUE) == 0 ) {
            return "tr";
        } else if( value.compareTo(Constants.NOT_AVAILABLE_VALUE) == 0 ) {
            return "n.a.";
        }

        // Locale.UK fixes the decimal separator as '.', which the ".0" search below depends on.
        String formatted = String.format(Locale.UK, numberPattern, value);
        StringBuilder builder = new StringBuilder();

        if( includeDecimal ) {
            // With one decimal place, ".0" can only be a zero fraction: 12 prints "12.0" and
            // becomes "12", while 12.46 prints "12.5" and stays.
            int idx = formatted.indexOf(".0");
            if( idx > 0 ) {
                builder.append( formatted.substring(0, idx) );
            } else {
                builder.append( formatted );
            }
        } else {
            // intValue truncates rather than rounds, so 12.9 gives 12.
            builder.append( value.intValue() );
        }

        // Only add a separating space for units that are not weight unit symbols.
        if( unit != null && !unit.isEmpty() ) {
            if (!isKnownUnit(unit)) {
                builder.append(" ");
            }

            builder.append(unit);
        }

        return builder.toString();
    }
}
