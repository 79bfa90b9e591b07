/*
 * Pairs an amount with its unit. Both are set in the constructor and are only read afterwards.
 */
package com.evrevel.cookandcount.model;

import java.math.BigDecimal;

public final class Measure {

	private BigDecimal amount;
	private String unit;

	public Measure(BigDecimal amount, String unit) {
		this.amount = amount;
		this.unit = unit;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public String getUnit() {
		return unit;
	}
}
