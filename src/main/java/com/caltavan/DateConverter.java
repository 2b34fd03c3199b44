/*
 * Counts the days between two month/day/year strings: exactDays uses the real calendar, and
 * ordinaryDays uses 30-day months and 360-day years. Both drop the sign, so argument order does
 * not matter. Interest divides these counts by 365 or 360.
 */
package com.caltavan;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;

public class DateConverter {
    long exactDays(String firstDate, String secondDate) {
        // The pattern is fixed-width, so month and day need two digits; "1/5/2020" fails with
        // DateTimeParseException.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MM/dd/yyyy");
        LocalDate date1 = LocalDate.parse(firstDate, formatter);
        LocalDate date2 = LocalDate.parse(secondDate, formatter);
        long daysBetween = ChronoUnit.DAYS.between(date2, date1);

        return Math.abs(daysBetween);
    }
    
    float ordinaryDays(String strFirstDate, String strSecondDate) {
        int ORDINARYYEARDAYS = 360;
        int ORDINARYMONTHDAYS = 30;
        ArrayList<Integer> intFirstDate = new ArrayList<Integer>();
        ArrayList<Integer> intSecondDate = new ArrayList<Integer>();
        // After splitting, index 0 is the month, index 1 the day and index 2 the year.
        String []date1 = strFirstDate.split("/", 3);
        String []date2 = strSecondDate.split("/", 3);
        for(int i = 0; i < date1.length; i++) {
            intFirstDate.add(Integer.parseInt(date1[i]));
        }

        for(int j = 0; j < date2.length; j++) {
            intSecondDate.add(Integer.parseInt(date2[j]));
        }
        
        // Example: 01/15/2020 to 03/10/2021 gives 360 + 60 - 5 = 415 days.
        long yearToDays = (intSecondDate.get(2) - intFirstDate.get(2)) * ORDINARYYEARDAYS;
        long monthToDays = (intSecondDate.get(0) - intFirstDate.get(0)) * ORDINARYMONTHDAYS;
        long dayToDays = intSecondDate.get(1) - intFirstDate.get(1);

        return Math.abs(yearToDays + monthToDays + dayToDays);
    }
}
