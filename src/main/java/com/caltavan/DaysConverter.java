/*
 * Converts whole years or months into day counts, using 360 or 365 days per year and 30 per month.
 */
package com.caltavan;

public class DaysConverter {
    float yearsToOrdinaryDays(int ordinaryPeriod) {
        return (ordinaryPeriod * 360);
    }
    
    float yearsToExactDays(int exactPeriod) {
        return (exactPeriod * 365);
    }
    
    float monthsToOrdinaryDays(int ordinaryPeriod) {
        return (ordinaryPeriod * 30);
    }
}
