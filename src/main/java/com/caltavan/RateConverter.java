/*
 * Maps a compounding-frequency letter to the number of periods per year. The three methods have
 * identical bodies. Matching ignores case: a gives 1, s gives 2 and q gives 4.
 */
package com.caltavan;

public class RateConverter {
    public float firstTimeframe(String firstTimeframe) {
        float firstCompoundPeriod;

        if (firstTimeframe.equalsIgnoreCase("a")) {
            firstCompoundPeriod = 1;
        } else if (firstTimeframe.equalsIgnoreCase("s")) {
            firstCompoundPeriod = 2;
        } else if (firstTimeframe.equalsIgnoreCase("q")) {
            firstCompoundPeriod = 4;
        } else {
            firstCompoundPeriod = 12;
        }

        return firstCompoundPeriod;
    }

    public float secondTimeframe(String secondTimeframe) {
        float secondCompoundPeriod;

        if (secondTimeframe.equalsIgnoreCase("a")) {
            secondCompoundPeriod = 1;
        } else if (secondTimeframe.equalsIgnoreCase("s")) {
            secondCompoundPeriod = 2;
        } else if (secondTimeframe.equalsIgnoreCase("q")) {
            secondCompoundPeriod = 4;
        } else {
            secondCompoundPeriod = 12;
        }

        return secondCompoundPeriod;
    }

    public float timeframe(String timeframe) {
        float compoundPeriod;

        if (timeframe.equalsIgnoreCase("a")) {
            compoundPeriod = 1;
        } else if (timeframe.equalsIgnoreCase("s")) {
            compoundPeriod = 2;
        } else if (timeframe.equalsIgnoreCase("q")) {
            compoundPeriod = 4;
        } else {
            compoundPeriod = 12;
        }

        return compoundPeriod;
    }
}
