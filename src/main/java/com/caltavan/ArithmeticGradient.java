package com.caltavan;

public class ArithmeticGradient {
    public double futureAmount(float annuity, float gradient, float decimalInterestRate, float period) {
        // Example: i=0.1, period=2 gives (1.21 - 1) / 0.1 = 2.1. A zero rate makes this 0/0, which
        // is NaN.
        double alikeEquation = (Math.pow(1 + decimalInterestRate, period) - 1) / decimalInterestRate;
        // The combined annuity and gradient value at the end of the last period.
        return annuity * alikeEquation + (gradient / decimalInterestRate) * (alikeEquation - period);
    }

    /**
     * Gradient comes before annuity here, the reverse of futureAmount. With i=0.1 and period=2,
     * each gradient unit adds 10 - 2/0.21, about 0.476.
     */
    public double equivallentUniform(float gradient, float annuity, float decimalInterestRate, float period) {
        return gradient * ((1 / decimalInterestRate) - (period / (Math.pow(1 + decimalInterestRate, period) - 1))) + annuity;
    }
}
