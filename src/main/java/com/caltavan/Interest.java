package com.caltavan;

/**
 * Rates are taken as percentages and divided by 100. Day counts become a fraction of a 360-day or
 * 365-day year.
 */
public class Interest {
    final int ORDINARYDAYS = 360;
    final int EXACTDAYS = 365;
    
    /**
     * The period must be in the same unit as the rate. For example, 1000 at 5 for 2 gives 100.
     */
    float simpleInterest(long principal, float interest_rate, long period) {
        /*
        formula:
            I = Principal * rate * period
        */
        return (principal * (interest_rate/100) * period);
    }
    
    float ordinaryInterestDays(long principal, float interest_rate, float days) {
        return (principal * (interest_rate/100) * (days/ORDINARYDAYS));
    }
    
    float ordinaryInterestYears(long principal, float interest_rate, int years) {
        /*
        formula:
        Process: 
    Get the current days by converting the current year into ordinary days*
            I = Principal * rate * (days/360)
        */
        DaysConverter yearDays = new DaysConverter();
        // Multiplying by 360 here and dividing by 360 below leaves whole years, so the result
        // equals principal * rate * years.
        float period = yearDays.yearsToOrdinaryDays(years);
        
        return principal * (interest_rate/100) * (period/ORDINARYDAYS);    
    }
    
    float ordinaryInterestMonths(long principal, float interest_rate, int months) {
        /*
        formula:
        Process: 
    Get the current days by converting the months into ordinary days*
            I = Principal * rate * (days/360)
        */
        DaysConverter monthDays = new DaysConverter();
        // months * 30 / 360 is months / 12. For example, 1000 at 12 for 6 months gives 60.
        float period = monthDays.monthsToOrdinaryDays(months);
        
        return (principal * (interest_rate/100) * (period/ORDINARYDAYS));
    }
    
    float ordinaryInterestSpecific(long principal, float interest_rate, String firstDate, String secondDate) {
        /*
        formula:
        Process:
    Get the current days by adding days/years/etc of first and second date    
            I = Principal * rate * (days/360)
        */
        DateConverter specDate = new DateConverter();
        // This is a 30/360 day count. Malformed dates throw out of this method.
        float period = specDate.ordinaryDays(firstDate, secondDate);

        return (principal * (interest_rate/100) * (period/ORDINARYDAYS));
    }
    
    float exactInterestYears(long principal, float interest_rate, int years) {
        /*
        formula:
            I = Principal * rate * (days/365)
        */
        DaysConverter yearDays = new DaysConverter();
        float period = yearDays.yearsToExactDays(years);
        
        return (principal * (interest_rate/100) * (period/EXACTDAYS));
    }
    
    float exactInterestSpecific(long principal, float interest_rate, String firstDate, String secondDate) {
        /*
        formula:
        Process:
    Get the current days by counting the calendar days between first and second date    
            I = Principal * rate * (days/365)
        */
        DateConverter specDate = new DateConverter();
        // These are actual calendar days, so a 366-day leap-year span earns slightly more than one
        // year's interest.
        float period = specDate.exactDays(firstDate, secondDate);

        return (principal * (interest_rate/100) * (period/EXACTDAYS));
    }
}
