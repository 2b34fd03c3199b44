/*
 * Checks the date converter's two day counts and the rate converter's timeframe letters against
 * fixed expected values, with each test building its own converter.
 */
package com.caltavan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.time.format.DateTimeParseException;

import org.junit.jupiter.api.Test;

class ConvertersTest {
    @Test
    void exactDaysCountCalendarDaysInEitherOrder() {
        DateConverter dates = new DateConverter();
        // 2020 is a leap year, so January plus February is 31 + 29 = 60 days; swapping the dates
        // must give the same count, and 2021 gives 59.
        assertEquals(60, dates.exactDays("01/01/2020", "03/01/2020"));
        assertEquals(60, dates.exactDays("03/01/2020", "01/01/2020"));
        assertEquals(59, dates.exactDays("01/01/2021", "03/01/2021"));
        // A date written with a one-digit month and day is expected to be rejected as a parse
        // error.
        assertThrows(DateTimeParseException.class, () -> dates.exactDays("1/1/2020", "03/01/2020"));
    }

    @Test
    void ordinaryDaysCountThirtyDayMonthsAndThreeHundredSixtyDayYears() {
        DateConverter dates = new DateConverter();
        assertEquals(30, dates.ordinaryDays("01/31/2020", "03/01/2020"));
        // These dates are 23 months apart, and 23 × 30 = 690; the later date comes first here.
        assertEquals(690, dates.ordinaryDays("12/15/2021", "01/15/2020"));
        // A non-numeric month is expected to surface as a number format error here, not as the
        // parse error that exact days raise.
        assertThrows(NumberFormatException.class, () -> dates.ordinaryDays("ab/01/2020", "03/01/2020"));
    }

    @Test
    void timeframeLettersGiveCompoundingPeriodsPerYear() {
        RateConverter rates = new RateConverter();
        // Upper and lower case letters must map alike, and an unrecognised letter such as x is
        // expected to give 12.
        String[] letters = {"a", "S", "q", "m", "x"};
        float[] periods = {1, 2, 4, 12, 12};
        for (int i = 0; i < letters.length; i++) {
            assertEquals(periods[i], rates.timeframe(letters[i]));
            assertEquals(periods[i], rates.firstTimeframe(letters[i]));
            assertEquals(periods[i], rates.secondTimeframe(letters[i]));
        }
    }
}
