/*
 * Console menus for financial arithmetic. Each public method opens its own Scanner on System.in.
 * Most of them read the inputs that their options share, then loop over a lettered menu until a
 * known letter arrives. They compute one result, print it and return. Letters are compared without
 * regard to case, and an unknown letter prints an error and redraws the menu. Simple, ordinary and
 * exact interest are delegated to an Interest object, some rate conversions to RateConverter and
 * arithmetic gradients to ArithmeticGradient, while the remaining formulas are computed inline.
 * Amounts print in the default locale's currency format.
 */
package com.caltavan;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Scanner;

/**
 * Has no fields, so every method keeps its state in locals and calls share nothing but System.in.
 * Number reads are unguarded, so a non-numeric token makes Scanner throw InputMismatchException
 * out of the method.
 */
public class CalculatorFunctions {
	/**
	 * Runs one interest calculation chosen by mode letter and returns. The O and E modes read
	 * principal and rate first, then loop on a time-frame letter until it is valid. B returns with
	 * no calculation.
	 */
	public void interest() {
	  Scanner user = new Scanner(System.in);
	  Interest interest = new Interest();
	  // The outer loop only repeats on an unknown mode letter. Each valid mode ends with a break
	  // that leaves the method.
	  while (true) {
	    String mode;
	    String timeFrame;
	    System.out.println("\n\t  $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
	    System.out.println("\t  $-----------------------------------------------------------------$");
	    System.out.println("\t  $   [S]imple Interest    [O]rdinary Interest   [E]xact Interest   $");
	    System.out.println("\t  $-----------------------------------------------------------------$");
	    System.out.println("\t  $   [B]ack                                                        $");
	    System.out.println("\t  $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$\n");
	    System.out.print("\t  Mode: ");
	    mode = user.next();
	    if (mode.equalsIgnoreCase("s")) {
	      System.out.print("\t  Principal: ");
	      // Principal is read as a long, so a value such as 1000.50 is rejected by Scanner rather
	      // than truncated.
	      long principal = user.nextLong();
	      System.out.print("\t  Interest Rate (%): ");
	      float interest_rate = user.nextFloat();
	      System.out.print("\t  Time (years): ");
	      // Years are read with nextInt in this mode, so a fractional time such as 1.5 throws.
	      int time = user.nextInt();
	      float simpleInterest = interest.simpleInterest(principal, interest_rate, time);
		  System.out.println("\n\t  Interest: " + NumberFormat.getCurrencyInstance().format(simpleInterest));
	      break;
	    }
	    if (mode.equalsIgnoreCase("o")) {
	      System.out.print("\t  Principal: ");
	      long principal = user.nextLong();
	      System.out.print("\t  Interest Rate (%): ");
	      float interest_rate = user.nextFloat();
	      // Only an unknown time-frame letter repeats this loop, and principal and rate are not
	      // asked for again.
	      while (true) {
	        System.out.println("\n\t\t     [Y]ears   [M]onths   [D]ays   [S]pecific Date");
	        System.out.print("\t  Choose Time Frame: ");
	        timeFrame = user.next();
	        float ordinaryInterest;
	        // The upper-cased token must equal a whole case label, so a word such as "years" falls
	        // to default.
	        switch (timeFrame.toUpperCase()) {
	          case "Y":
	            System.out.print("\t  Years: ");
	            int years = user.nextInt();
	            ordinaryInterest = interest.ordinaryInterestYears(principal, interest_rate, years);
	            break;
	          case "M":
	            System.out.print("\t  Months: ");
	            int months = user.nextInt();
	            ordinaryInterest = interest.ordinaryInterestMonths(principal, interest_rate, months);
	            break;
	          case "D":
	            System.out.print("\t  Days: ");
	            int days = user.nextInt();
	            ordinaryInterest = interest.ordinaryInterestDays(principal, interest_rate, days);
	            break;
	          case "S":
	            String firstDate;
	            String[] legalDate1;
	            // This loop repeats until the month is 1 to 12 and the day is at most 31. The year
	            // part and the day's lower bound are not examined.
	            do {
	              System.out.print("\t  First Date [MM/dd/yyyy]: ");
	              firstDate = user.next();
	              // A limit of 3 splits "03/15/2024" into month, day and year. Any further slashes
	              // stay inside the third part. A token with no slash gives a one-element array,
	              // so reading index 1 throws. A non-digit part makes parseInt throw
	              // NumberFormatException.
	              legalDate1 = firstDate.split("/", 3);
	              if (Integer.parseInt(legalDate1[0]) > 12 || Integer.parseInt(legalDate1[1]) > 31 ||
	                      Integer.parseInt(legalDate1[0]) <= 0)
	                System.out.println("\n\t  Invalid Date!\n");
	            } while (Integer.parseInt(legalDate1[0]) > 12 || Integer.parseInt(legalDate1[1]) > 31 ||
	                Integer.parseInt(legalDate1[0]) <= 0);
	            String secondDate;
	            String[] legalDate2;
	            do {
	              System.out.print("\t  Second Date [MM/dd/yyyy]: ");
	              secondDate = user.next();
	              legalDate2 = secondDate.split("/", 3);
	              if (Integer.parseInt(legalDate2[0]) > 12 || Integer.parseInt(legalDate2[1]) > 31 ||
	                      Integer.parseInt(legalDate2[0]) <= 0)
	                System.out.println("\n\t  Invalid Date!\n");
	            } while (Integer.parseInt(legalDate2[0]) > 12 || Integer.parseInt(legalDate2[1]) > 31 ||
	                Integer.parseInt(legalDate2[0]) <= 0);
	            // The dates are passed on as the raw strings typed, not as the split parts.
	            ordinaryInterest = interest.ordinaryInterestSpecific(principal, interest_rate, firstDate, secondDate);
	            break;
	          default:
	            System.out.println("\t  Invalid Input!");
	            // This continue skips the print and break below and restarts the time-frame loop.
	            // That is also why ordinaryInterest is always assigned when the print is reached.
	            continue;
	        }
	        System.out.println("\t  Interest: " + NumberFormat.getCurrencyInstance().format(ordinaryInterest));
	        break;
	      }
	      // Leaves the mode loop once the inner loop has printed a result, so interest() returns
	      // after one calculation.
	      break;
	    }
	    if (mode.equalsIgnoreCase("e")) {
	      System.out.print("\t  Principal: ");
	      long principal = user.nextLong();
	      System.out.print("\t  Interest Rate (%): ");
	      float interest_rate = user.nextFloat();
	      while (true) {
	        System.out.println("\n\t\t\t\t[Y]ears   [S]pecific Date");
	        System.out.print("\t  Choose Time Frame: ");
	        timeFrame = user.next();
	        float exactInterest;
	        // The token is lower-cased here and upper-cased in O mode. Both give a
	        // case-insensitive match on a single letter.
	        switch (timeFrame.toLowerCase()) {
	          case "y":
	            System.out.print("\t  Years: ");
	            int years = user.nextInt();
	            exactInterest = interest.exactInterestYears(principal, interest_rate, years);
	            break;
	          case "s":
	            String firstDate;
	            String[] legalDate1;
	            // This is the same month and day check as in O mode, with the same
	            // loop-until-valid behaviour.
	            do {
	              System.out.print("\t  First Date [MM/dd/yyyy]: ");
	              firstDate = user.next();
	              legalDate1 = firstDate.split("/", 3);
	              if (Integer.parseInt(legalDate1[0]) > 12 || Integer.parseInt(legalDate1[1]) > 31 ||
	                      Integer.parseInt(legalDate1[0]) <= 0)
	                System.out.println("\n\t  Invalid Date!\n");
	            } while (Integer.parseInt(legalDate1[0]) > 12 || Integer.parseInt(legalDate1[1]) > 31 ||
	                Integer.parseInt(legalDate1[0]) <= 0);
	            String secondDate;
	            String[] legalDate2;
	            do {
	              System.out.print("\t  Second Date [MM/dd/yyyy]: ");
	              secondDate = user.next();
	              legalDate2 = secondDate.split("/", 3);
	              if (Integer.parseInt(legalDate2[0]) > 12 || Integer.parseInt(legalDate2[1]) > 31 ||
	                      Integer.parseInt(legalDate2[0]) <= 0)
	                System.out.println("\n\t  Invalid Date!\n");
	            } while (Integer.parseInt(legalDate2[0]) > 12 || Integer.parseInt(legalDate2[1]) > 31 ||
	                Integer.parseInt(legalDate2[0]) <= 0);
	            exactInterest = interest.exactInterestSpecific(principal, interest_rate, firstDate, secondDate);
	            break;
	          default:
	            System.out.println("\t  Invalid Input!");
	            // As in O mode, this restarts only the time-frame prompt.
	            continue;
	        }
	        System.out.println("\t  Interest: " + NumberFormat.getCurrencyInstance().format(exactInterest));
	        break;
	      }
	      break;
	    }
	    if (mode.equalsIgnoreCase("b"))
	      break;
	    // This is reached only when the mode matched none of S, O, E or B.
	    System.out.println("\t  Invalid Input!");
	  }
	}
	
	/**
	 * Reads rate, time and principal once before the menu. F prints the simple-interest final
	 * amount and C prints the compounded amount. Both use the same converted rate.
	 */
	public void maturity() {
		Scanner scanner = new Scanner(System.in);
		System.out.print("\t\tInterest Rate(%): ");
		float interestRate = scanner.nextFloat();
		// The rate is entered as a percent, and 5 becomes 0.05.
		float interestRateDecimal = interestRate / 100;
		System.out.print("\t\tTime(years): ");
		float time = scanner.nextFloat();
		System.out.print("\t\tPrincipal: ");
		double principal = scanner.nextDouble();
		while (true) {
			System.out.println("\n\t\t    -----------------------------------------------");
			System.out.println("\t\t    $   [F]inal Amount      [C]ompound Interest   $");
			System.out.println("\t\t    $---------------------------------------------$");
			System.out.println("\t\t    $   [B]ack                                    $");
			System.out.println("\t\t    -----------------------------------------------\n");
			System.out.print("\t\tChoice: ");
			String choice = scanner.next();
			if(choice.equalsIgnoreCase("f")) {
				// This is P·(1 + r·t). For example, 1000 at 5% for 2 years gives 1000·1.1 = 1100.
				double finalAmount = principal * (1 + (interestRateDecimal * time));
				System.out.println("\t\tFinal Amount: " + NumberFormat.getCurrencyInstance().format(finalAmount));
				break;
			} else if(choice.equalsIgnoreCase("c")){
				System.out.print("\t\tCompounding Period: ");
				float compoundingPeriod = scanner.nextFloat();
				// The rate per compounding period and the period count feed P·(1 + r/m)^(m·t). For
				// example, 1000 at 12% for 1 year with m = 12 gives 1000·1.01^12 ≈ 1126.83. The
				// value printed includes the principal.
				float compoundingRate = interestRateDecimal / compoundingPeriod;
				float totalPeriod = compoundingPeriod * time;
				double compound = principal * Math.pow((1 + compoundingRate), totalPeriod);
				System.out.println("\t\tCompound Interest: " + NumberFormat.getCurrencyInstance().format(compound));
				break;
			} else if(choice.equalsIgnoreCase("b")) {
				break;
			}
	
			System.out.println("\t\tInvalid Choice!");
		}
	}
	
	/**
	 * Reads the principal once, then solves for a rate from one of four menu options. Only the S
	 * and C options use the principal.
	 */
	public void interestRate() {
		Scanner scanner = new Scanner(System.in);
		RateConverter rateConverter = new RateConverter();
		
		System.out.print("\t\tPrincipal: ");
		float principal = scanner.nextFloat();
		while(true) {
			System.out.println("\n\t     ------------------------------------------------------------");
			System.out.println("\t     $   [S]imple Interest Rate      [C]ompound Interest Rate   $");
			System.out.println("\t     $   [E]ffective Interest Rate   [N]ominal Rate Converter   $");
			System.out.println("\t     $----------------------------------------------------------$");
			System.out.println("\t     $   [B]ack                                                 $");
			System.out.println("\t     ------------------------------------------------------------\n");
			System.out.print("\t\tChoice: ");
			String choice = scanner.next();
			if (choice.equalsIgnoreCase("s")) {
				System.out.print("\t\tTime(years): ");
				float time = scanner.nextFloat();
				System.out.print("\t\tInterest: ");
				float interest = scanner.nextFloat();
				// This is r = I/(P·t) as a fraction, not a percent. The percent formatter
				// multiplies by 100, so I = 100, P = 1000 and t = 2 give 0.05, shown as 5%.
				float interestRate = interest / (principal * time);
				System.out.println("\t\tInterest Rate: " + NumberFormat.getPercentInstance().format(interestRate));
				break;
			} else if (choice.equalsIgnoreCase("c")){
				// This loop re-asks time and amount until the amount exceeds the principal. An
				// equal amount is also rejected, because it would give a 0% rate.
				while(true) {
					System.out.print("\t\tTime(years): ");
					float time = scanner.nextFloat();
					System.out.print("\t\tCompound Interest: ");
					// The amount is read with nextFloat and then widened to double, so it carries
					// float precision.
					double compoundInterest = scanner.nextFloat();
					if(compoundInterest > principal) {
						System.out.print("\t\tCompounding Period: ");
						double compoundingPeriod = scanner.nextFloat();
						double totalPeriod = compoundingPeriod * time;
						// Solves F = P·(1 + i)^n for the periodic rate i = (F/P)^(1/n) − 1, where
						// n = m·t. For example, F = 1210 and P = 1000 with m = 2 and t = 1 give
						// 1.21^(1/2) − 1 = 0.10, printed as 10.00%.
						double periodicInterestRate = (Math.pow((compoundInterest / principal), (1 / totalPeriod)) - 1) * 100;
						// The pattern "#0.00" prints at least one integer digit and exactly two
						// decimals.
						NumberFormat formatter = new DecimalFormat("#0.00");
						System.out.println("\t\tPeriodic Interest Rate: " + formatter.format(periodicInterestRate) + "%");
						break;
					}
					
					System.out.println("\n\t\tCompound Interest should be greater than the Principal.\n");
				}
				break;
			} else if (choice.equalsIgnoreCase("e")) {
				System.out.print("\t\tInterest Rate: ");
				float interestRate = scanner.nextFloat();
				// In the E and N options the rate is a percent made decimal here, and the
				// principal entered earlier is ignored.
				float decimalInterestRate = interestRate / 100;
				System.out.print("\t\tTImeframe: ");
				System.out.println("\n\t  $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
				System.out.println("\t  $-----------------------------------------------------------------$");
				System.out.println("\t  $   [A]nnually    [S]emiannually    [Q]uarterly   [M]onthly       $");
				System.out.println("\t  $-----------------------------------------------------------------$");
				System.out.println("\t  $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$\n");
				System.out.print("\t\tChoice: ");
				String timeframe = scanner.next();
				// Computes ((1 + i/m)^m − 1)·100, where m is the value
				// rateConverter.timeframe returns for the chosen letter. The principal plays no
				// part in it. For example, 12% with m =
				// 12 gives (1.01^12 − 1)·100 ≈ 12.68%.
				float effectiveInterestRate = (float) ((Math.pow((1 + (decimalInterestRate / rateConverter.timeframe(timeframe))), rateConverter.timeframe(timeframe))) - 1) * 100;
				NumberFormat formatter = new DecimalFormat("#0.00");
				System.out.println("\t\tEffective Interest Rate: " + formatter.format(effectiveInterestRate) + "%");
				break;
			} else if(choice.equalsIgnoreCase("n")) {
				System.out.print("\t\tInterest Rate: ");
				float interestRate = scanner.nextFloat();
				float decimalInterestRate = interestRate / 100;
				System.out.print("\t\tTImeframe: ");
				System.out.println("\n\t  $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
				System.out.println("\t  $-----------------------------------------------------------------$");
				System.out.println("\t  $   [A]nnually    [S]emiannually    [Q]uarterly   [M]onthly       $");
				System.out.println("\t  $-----------------------------------------------------------------$");
				System.out.println("\t  $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$\n");
				System.out.print("\t\tChoice: ");
				String firstTimeframe = scanner.next();
				System.out.println("\t\tConvert Timeframe to:");
				System.out.println("\t  $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
				System.out.println("\t  $-----------------------------------------------------------------$");
				System.out.println("\t  $   [A]nnually    [S]emiannually    [Q]uarterly   [M]onthly       $");
				System.out.println("\t  $-----------------------------------------------------------------$");
				System.out.println("\t  $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$\n");
				System.out.print("\t\tChoice: ");
				// The formula below is m2·((1 + i/m1)^(m1/m2) − 1)·100, where m1 and m2 are the
				// values RateConverter gives for the first and second letters. With m1 = 12, m2 =
				// 2 and 12%, it gives 2·(1.01^6 − 1)·100 ≈ 12.30%. decimalInterestRate is reused
				// to hold that percentage.
				String secondTimeframe = scanner.next();
				// Nominal rate re-expressed for the second compounding frequency
				decimalInterestRate = (float) ((Math.pow((1 + (decimalInterestRate / rateConverter.firstTimeframe(
						firstTimeframe))), (rateConverter.firstTimeframe(firstTimeframe) / 
								rateConverter.secondTimeframe(secondTimeframe))) * rateConverter.secondTimeframe(secondTimeframe)) - (1 * 
										rateConverter.secondTimeframe(secondTimeframe))) * 100;
				NumberFormat formatter = new DecimalFormat("#0.00");
				System.out.println("\t\tNominal Interest Rate: " + formatter.format(decimalInterestRate) + "%");
				break;
			} else if(choice.equalsIgnoreCase("b")) {
				break;
			}
			
			System.out.println("\t\tInvalid Choice!");
		}
	}
	
	/**
	 * Reads rate and time once. S inverts simple interest and C discounts a compounded amount back
	 * to its principal.
	 */
	public void principal() {
		Scanner scanner = new Scanner(System.in);
		System.out.print("\t\tInterest Rate (%): ");
		float interestRate = scanner.nextFloat();
		float interestRateDecimal = interestRate / 100;
		System.out.print("\t\tTime(years): ");
		float time = scanner.nextFloat();
		while (true) {
			System.out.println("\n\t\t  ----------------------------------------------------");
			System.out.println("\t\t  $   [S]imple Principal      [C]ompound Principal   $");
			System.out.println("\t\t  $--------------------------------------------------$");
			System.out.println("\t\t  $   [B]ack                                         $");
			System.out.println("\t\t  ----------------------------------------------------\n");
			System.out.print("\t\tChoice: ");
			String choice = scanner.next();
			if(choice.equalsIgnoreCase("s")) {
				System.out.println("\t\tInterest: ");
				float interest = scanner.nextFloat();
				// This is P = I/(r·t). For example, I = 100 at 5% over 2 years gives 100/0.1 =
				// 1000.
				float principal = (interest / (interestRateDecimal * time));
				System.out.println("\t\tPrincipal: " + NumberFormat.getCurrencyInstance().format(principal));
				break;
			} else if(choice.equalsIgnoreCase("c")){
				System.out.print("\t\tCompound Interest: ");
				float compoundInterest = scanner.nextFloat();
				System.out.print("\t\tCompounding Period: ");
				float compoundingPeriod = scanner.nextFloat();
				float compoundingRate = interestRateDecimal / compoundingPeriod;
				float totalPeriod = compoundingPeriod * time;
				// The value entered as compound interest is treated as the future amount F in P =
				// F/(1 + r/m)^(m·t). For example, 1126.83 at 12% with m = 12 over 1 year gives
				// about 1000.
				double principal = compoundInterest / Math.pow((1 + compoundingRate), totalPeriod);
				System.out.println("\t\tPrincipal: " + NumberFormat.getCurrencyInstance().format(principal));
				break;
			} else if(choice.equalsIgnoreCase("b")) {
				break;
			}
			
			System.out.println("\t\tInvalid Choice!");
		}
	}
	
	/**
	 * Reads rate, principal and a second amount once. S treats that amount as interest earned, and
	 * C treats it as a final amount.
	 */
	public void time() {
		Scanner scanner = new Scanner(System.in);
		System.out.print("\t\tInterest Rate(%): ");
		double interestRate = scanner.nextDouble();
		double interestRateDecimal = interestRate/100;
		System.out.print("\t\tPrincipal: ");
		double principal = scanner.nextDouble();
		System.out.print("\t\tInterest/Final Amount: ");
		double interest = scanner.nextDouble();
		while(true) {
			System.out.println("\n\t\t  --------------------------------------------");
			System.out.println("\t\t  $   [S]imple Time      [C]ompound Time     $");
			System.out.println("\t\t  $------------------------------------------$");
			System.out.println("\t\t  $   [B]ack                                 $");
			System.out.println("\t\t  --------------------------------------------\n");
			System.out.print("\t\tChoice: ");
			String choice = scanner.next();
			if(choice.equalsIgnoreCase("s")) {
				// This is t = I/(P·r). For example, I = 100, P = 1000 and 5% give 2.0, which is
				// printed as a raw double without formatting.
				double time = interest / (principal * interestRateDecimal);
				System.out.println("\t\tTime(years): " + time);
				break;
			} else if(choice.equalsIgnoreCase("c")) {
				System.out.print("\t\tCompounding Period: ");
				// The compounding count is read as an int, so a value such as 2.5 is rejected.
				int compoundingPeriod = scanner.nextInt();
				double firstValue = interest / principal;
				double secondValue = 1 + (interestRateDecimal / compoundingPeriod);
				// log(F/P)/log(1 + r/m) is the number of compounding periods n in F = P·(1 +
				// r/m)^n. Taking the ratio of two log10 values gives the same result as any other
				// base. For example, F = 1210, P = 1000, 20% and m = 2 give log 1.21 / log 1.1 =
				// 2.00.
				double time = Math.log10(firstValue) / Math.log10(secondValue);
				NumberFormat formatter = new DecimalFormat("#0.00");
				System.out.println("\t\tTime: "+ formatter.format(time));
				break;
			} else if(choice.equalsIgnoreCase("b")) {
				break;
			}
			System.out.println("\t\tInvalid Choice!");
		}
	}
	
	/**
	 * The periodic rate i = r/m and the total count n = m·t are computed once before the menu, and
	 * both options use them.
	 */
	public void amortization() {
		Scanner scanner = new Scanner(System.in);
		System.out.print("\t\tInterest Rate(%): ");
		float interestRate = scanner.nextFloat();
		float interestRateDecimal = interestRate / 100;
		System.out.print("\t\tTime: ");
		float time = scanner.nextFloat();
		System.out.print("\t\tCompounding Period: ");
		float compoundingPeriod = scanner.nextFloat();
		float compoundingRate = interestRateDecimal / compoundingPeriod;
		float totalPeriod = compoundingPeriod * time;
		while(true) {
			System.out.println("\n\t\t   --------------------------------------------------");
			System.out.println("\t\t   $   [R]egular Payment    [O]utstanding Balance   $");
			System.out.println("\t\t   $------------------------------------------------$");
			System.out.println("\t\t   $   [B]ack                                       $");
			System.out.println("\t\t   --------------------------------------------------\n");
			System.out.print("\t\tChoice: ");
			String choice = scanner.next();
			if(choice.equalsIgnoreCase("r")) {
				System.out.print("\t\tPrincipal: ");
				float principal = scanner.nextFloat();
				// The payment is A = P·i/(1 − (1 + i)^−n). For example, P = 1000 with i = 0.01 and
				// n = 12 gives 1000/11.2551 ≈ 88.85. A zero rate makes the factor 0/0, and the
				// result NaN.
				double regularPayment = principal / ((1 - Math.pow((1 + compoundingRate), -totalPeriod)) / compoundingRate);
				System.out.println("\t\tRegular Payment: " + NumberFormat.getCurrencyInstance().format(regularPayment));
				break;
			} else if(choice.equalsIgnoreCase("o")) {
				System.out.print("\t\tRegular Payment: ");
				float regularPayment = scanner.nextFloat();
				System.out.print("\t\tNo. of Payments: ");
				float paymentQuantity = scanner.nextFloat();
				// The balance after k payments is the present value of the n − k payments left.
				// For example, A = 88.85 with i = 0.01, n = 12 and k = 6 gives 88.85·5.7955 ≈
				// 514.93.
				double principal = regularPayment * ((1 - Math.pow((1 + compoundingRate), -(totalPeriod - paymentQuantity))) / compoundingRate);
				System.out.println("\t\tOutstanding Balance: " + NumberFormat.getCurrencyInstance().format(principal));
				break;
			} else if(choice.equalsIgnoreCase("b")) {
				break;
			}
			System.out.println("\t\tInvalid Choice!");
		}
	}
	
	/**
	 * The first letter picks an arithmetic or a geometric gradient. An unknown letter is re-asked
	 * at the bottom of the loop, and each path returns after one result or a B.
	 */
	public void gradient() {
		Scanner scanner = new Scanner(System.in);
		ArithmeticGradient arithmeticGradient = new ArithmeticGradient();
		System.out.print("\t\t[A]rithmetic or [G]eometric: ");
		// This is read before the loop, so the first pass tests it directly and later passes use
		// the re-read at the bottom.
		String choice = scanner.next();
		while(true) {
			if(choice.equalsIgnoreCase("a")) { //Arithmetic Gradient
				System.out.print("\t\tPeriod: ");
				float period = scanner.nextFloat();
				System.out.print("\t\tInterest Rate(%): ");
				float interestRate = scanner.nextFloat();
				float decimalInterestRate = interestRate / 100;
				System.out.print("\t\tTImeframe: ");
				System.out.println("\n\t  $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
				System.out.println("\t  $-----------------------------------------------------------------$");
				System.out.println("\t  $   [A]nnually    [S]emiannually    [Q]uarterly   [M]onthly       $");
				System.out.println("\t  $-----------------------------------------------------------------$");
				System.out.println("\t  $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$\n");
				System.out.print("\t\tChoice: ");
				String firstTimeframe = scanner.next();
				// This maps A, S, Q and M to 1, 2, 4 and 12 compoundings a year. Any other letter
				// stays at 1.
				float firstCompoundPeriod = 1;
				if(firstTimeframe.equalsIgnoreCase("s")) {
					firstCompoundPeriod = 2;
				}
				if(firstTimeframe.equalsIgnoreCase("q")) {
					firstCompoundPeriod = 4;
				}
				if(firstTimeframe.equalsIgnoreCase("m")) {
					firstCompoundPeriod = 12;
				}
				System.out.print("\t\tConvert Timeframe?");
				System.out.println("\n\t  $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
				System.out.println("\t  $-----------------------------------------------------------------$");
				System.out.println("\t  $   [A]nnually    [S]emiannually    [Q]uarterly   [M]onthly       $");
				System.out.println("\t  $-----------------------------------------------------------------$");
				System.out.println("\t  $   [N]o                                                          $");
				System.out.println("\t  $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$\n");
				System.out.print("\t\tChoice: ");
				String secondTimeframe = scanner.next();
				// N keeps the first timeframe. Any letter other than S, Q, M or N leaves the
				// period at 1, the same as A.
				float secondCompoundPeriod = 1;
				if(secondTimeframe.equalsIgnoreCase("s")) {
					secondCompoundPeriod = 2;
				}
				if(secondTimeframe.equalsIgnoreCase("q")) {
					secondCompoundPeriod = 4;
				}
				if(secondTimeframe.equalsIgnoreCase("m")) {
					secondCompoundPeriod = 12;
				}
				if(secondTimeframe.equalsIgnoreCase("n")) {
					secondCompoundPeriod = firstCompoundPeriod;
				}
				// This gives the effective rate per second period, (1 + r/m1)^(m1/m2) − 1. For
				// example, 12% monthly (m1 = 12) converted to quarterly (m2 = 4) gives 1.01^3 − 1
				// ≈ 0.0303. N gives m2 = m1, which is just r/m1.
				decimalInterestRate = (float) Math.pow((1 + (decimalInterestRate / firstCompoundPeriod)), (firstCompoundPeriod / 
						secondCompoundPeriod)) - 1;
				// Only an unknown letter repeats this sub-menu. E, F and B all leave it, and the
				// break after it then leaves gradient() as well.
				while(true) {
					System.out.println("\n\t  $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
					System.out.println("\t  $----------------------------------------------$");
					System.out.println("\t  $   [E]quivalent Uniform     [F]uture Worth    $");
					System.out.println("\t  $----------------------------------------------$");
					System.out.println("\t  $   [B]ack                                     $");
					System.out.println("\t  $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$\n");
					System.out.print("\t\tChoice: ");
					choice = scanner.next();
					if(choice.equalsIgnoreCase("e")) {
						System.out.print("\t\tGradient: ");
						float gradient = scanner.nextFloat();
						System.out.print("\t\tAnnuity: ");
						float annuity = scanner.nextFloat();
						// The arguments go to equivallentUniform as gradient, then annuity.
						// futureAmount below takes them as annuity, then gradient.
						System.out.println("\t\tEquivalent Uniform: " + NumberFormat.getCurrencyInstance().format(arithmeticGradient.equivallentUniform(gradient, annuity, 
								decimalInterestRate, period)));
					} else if(choice.equalsIgnoreCase("f")) {
						System.out.print("\t\tGradient: ");
						float gradient = scanner.nextFloat();
						System.out.print("\t\tAnnuity: ");
						float annuity = scanner.nextFloat();
						System.out.println("\t\tFuture Worth: " + NumberFormat.getCurrencyInstance().format(arithmeticGradient.futureAmount(annuity, gradient, 
								decimalInterestRate, period)));
					} else if(choice.equalsIgnoreCase("b")) {
						break;
					} else {
						System.out.println("\t\tInvalid Choice!");
						continue;
					}
					
					break;
				}
				break;
			} else if(choice.equalsIgnoreCase("g")) { //Geometric Gradient
				System.out.print("\t\tFirst period payment: ");
				double firstPeriodPayment = scanner.nextDouble();
				System.out.print("\t\tInterest Rate: ");
				float interestRate = scanner.nextFloat();
				float interestRateDecimal = interestRate / 100;
				System.out.print("\t\tPeriods: ");
				float periods = scanner.nextFloat();
				System.out.print("\t\tRate of change per period: ");
				float rateOfChange = scanner.nextFloat();
				float rateOfChangeDecimal = rateOfChange / 100;
				while (true) {
					System.out.print("\n\t\tIs interest rate equal to rate of change per period? (y/n): ");
					choice = scanner.next();
					if(choice.equalsIgnoreCase("n")) {
						// The present worth is A1/(i − g)·(1 − ((1 + g)/(1 + i))^n). For example,
						// A1 = 1000 at 10% with g = 5% and n = 2 gives 20000·(1 − 0.9112) ≈
						// 1776.86. Answering N when i equals g divides by zero and yields NaN.
						double presentAmount = (firstPeriodPayment / (interestRateDecimal - rateOfChangeDecimal)) *
							      (1 - Math.pow(((1 + rateOfChangeDecimal) / (1 + interestRateDecimal)), periods));
						System.out.println("\t\tPresent Amount: " + NumberFormat.getCurrencyInstance().format(presentAmount));
					} else if(choice.equalsIgnoreCase("y")) {
						System.out.print("\t\tTotal period: ");
						float totalPeriod = scanner.nextFloat();
						// The answer is trusted without comparing the two rates. The value is
						// A1·n·(1 + i)^(n−1)/(1 + i)^N, with N the total period entered. When N
						// equals n this reduces to A1·n/(1 + i), and A1 = 1000, n = 2 and 10% give
						// 1818.18.
						double principal = (firstPeriodPayment * periods * Math.pow((1 + interestRateDecimal), (periods - 1))) 
								/ Math.pow((1 + interestRateDecimal), totalPeriod);
						System.out.println("\t\tPrincipal: " + NumberFormat.getCurrencyInstance().format(principal));
					} else {
						System.out.println("Invalid Choice!");
						// This repeats only the y/n question, keeping the amounts already entered.
						continue;
					}
					break;
				}
				break;
			}
			// This is reached only when the letter was neither A nor G. The new letter is tested
			// on the next pass.
			System.out.println("Invalid Choice!");
			System.out.print("\t\t[A]rithmetic or [G]eometric: ");
			choice = scanner.next();
		}
	}
	
	/**
	 * Both options compare the same two prices and print a percentage with two decimals.
	 */
	public void discount() {
		Scanner scanner = new Scanner(System.in);
		System.out.print("\t\tInitial Price: ");
		double initialPrice = scanner.nextDouble();
		System.out.print("\t\tDiscounted Price: ");
		double discountedPrice = scanner.nextDouble();
		while (true) {
			System.out.println("\n\t  $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
			System.out.println("\t  $----------------------------------------------$");
			System.out.println("\t  $   Rate of [D]iscount   Rate of [I]nterest    $");
			System.out.println("\t  $----------------------------------------------$");
			System.out.println("\t  $   [B]ack                                     $");
			System.out.println("\t  $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$\n");
			System.out.print("\t\tChoice: ");
			String choice = scanner.next();
			
			if(choice.equalsIgnoreCase("d")) {
				// The drop is measured against the initial price. For example, 100 falling to 80
				// gives 20.00.
				double rateOfDiscount = ((initialPrice - discountedPrice) / initialPrice) * 100;
				NumberFormat formatter = new DecimalFormat("#0.00");
				System.out.println("\t\tNominal Interest Rate: " + formatter.format(rateOfDiscount) + "%");
				break;
			} else if(choice.equalsIgnoreCase("i")) {
				// The drop is measured against the discounted price, so 100 falling to 80 gives
				// 25.00. A discounted price of zero makes the result infinite.
				double rateOfInterest = ((initialPrice - discountedPrice) / discountedPrice) * 100;
				NumberFormat formatter = new DecimalFormat("#0.00");
				System.out.println("\t\tNominal Interest Rate: " + formatter.format(rateOfInterest) + "%");
				break;
			} else if(choice.equalsIgnoreCase("b")) {
				break;
			}
	
			System.out.println("\t\tInvalid Choice!");
			
		}
	}
	
	/**
	 * Reads the payment, rate, count and two timeframe letters, converts the rate once, and then
	 * offers the present or future value of a level annuity.
	 */
	public void annuity() {
		Scanner scanner = new Scanner(System.in);
		System.out.print("\t\tEquivalent Uniform: ");
		float equivalentUniform = scanner.nextFloat();
		System.out.print("\t\tInterest Rate: ");
		float interestRate = scanner.nextFloat();
		float decimalInterestRate = interestRate / 100;
		System.out.print("\t\tPeriod: ");
		float period = scanner.nextFloat();
		System.out.print("\t\tTImeframe: ");
		System.out.println("\n\t  $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
		System.out.println("\t  $-----------------------------------------------------------------$");
		System.out.println("\t  $   [A]nnually    [S]emiannually    [Q]uarterly   [M]onthly       $");
		System.out.println("\t  $-----------------------------------------------------------------$");
		System.out.println("\t  $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$\n");
		System.out.print("\t\tChoice: ");
		String firstTimeframe = scanner.next();
		// This uses the same letter-to-count mapping as gradient(): S, Q and M give 2, 4 and 12,
		// and anything else gives 1.
		float firstCompoundPeriod = 1;
		if(firstTimeframe.equalsIgnoreCase("s")) {
			firstCompoundPeriod = 2;
		}
		if(firstTimeframe.equalsIgnoreCase("q")) {
			firstCompoundPeriod = 4;
		}
		if(firstTimeframe.equalsIgnoreCase("m")) {
			firstCompoundPeriod = 12;
		}
		System.out.print("\t\tConvert Timeframe?");
		System.out.println("\n\t  $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
		System.out.println("\t  $-----------------------------------------------------------------$");
		System.out.println("\t  $   [A]nnually    [S]emiannually    [Q]uarterly   [M]onthly       $");
		System.out.println("\t  $-----------------------------------------------------------------$");
		System.out.println("\t  $   [N]o                                                          $");
		System.out.println("\t  $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$\n");
		System.out.print("\t\tChoice: ");
		String secondTimeframe = scanner.next();
		// As in gradient(), N keeps the first timeframe and any unknown letter counts as 1,
		// the same as A.
		float secondCompoundPeriod = 1;
		if(secondTimeframe.equalsIgnoreCase("s")) {
			secondCompoundPeriod = 2;
		}
		if(secondTimeframe.equalsIgnoreCase("q")) {
			secondCompoundPeriod = 4;
		}
		if(secondTimeframe.equalsIgnoreCase("m")) {
			secondCompoundPeriod = 12;
		}
		if(secondTimeframe.equalsIgnoreCase("n")) {
			secondCompoundPeriod = firstCompoundPeriod;
		}
		// After this line the rate is per second period, for example 0.10 unchanged for A to A.
		// The period count below is the exponent as entered.
		decimalInterestRate = (float) Math.pow((1 + (decimalInterestRate / firstCompoundPeriod)), (firstCompoundPeriod / 
				secondCompoundPeriod)) - 1;
		while (true) {
			System.out.println("\n\t  $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
			System.out.println("\t  $----------------------------------------------$");
			System.out.println("\t  $   [P]resent Amount   [F]uture Amount         $");
			System.out.println("\t  $----------------------------------------------$");
			System.out.println("\t  $   [B]ack                                     $");
			System.out.println("\t  $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$\n");
			System.out.print("\t\tChoice: ");
			String choice = scanner.next();
			if(choice.equalsIgnoreCase("p")) {
				// This is A·(1 − (1 + i)^−n)/i. For example, A = 100 at i = 0.10 and n = 2 gives
				// 100·1.7355 ≈ 173.55. A zero rate gives NaN.
				double presentAmount = (equivalentUniform * ((1 - Math.pow((1 + decimalInterestRate), -period)) / decimalInterestRate));
				System.out.println("\t\tPresent Amount: " + NumberFormat.getCurrencyInstance().format(presentAmount));
				break;
			} else if(choice.equalsIgnoreCase("f")) {
				// This is A·((1 + i)^n − 1)/i. For example, A = 100 at i = 0.10 and n = 2 gives
				// 100·2.1 = 210.
				double futureAmount = (equivalentUniform * ((Math.pow((1 + decimalInterestRate), period) - 1) / decimalInterestRate));
				System.out.println("\t\tFuture Amount: " + NumberFormat.getCurrencyInstance().format(futureAmount));
				break;
			} else if(choice.equalsIgnoreCase("b")) {
				break;
			}
			System.out.println("\t\tInvalid Choice!");
		}
	}
	
}
