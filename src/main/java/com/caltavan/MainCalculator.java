/*
 * Runs a console menu that reads one line, matches it case-insensitively to a letter and calls the
 * matching CalculatorFunctions method, then waits for ENTER before redrawing the menu. Every
 * calculation branch uses the same retry pattern: any Exception from the call prints a message and
 * runs that same call again until it completes. E leaves the outer loop and ends the program; any
 * other line shows an error and waits for ENTER.
 */
package com.caltavan;

import java.util.Scanner;

public class MainCalculator {
    public static void main(String[] args) {
        // Created once and reused by every menu choice for the life of the program.
        CalculatorFunctions calFunctions = new CalculatorFunctions();
        // Reads the menu choice and the pause lines, both from the same standard input stream.
        Scanner user = new Scanner(System.in);
        String function;

        // Only the E branch breaks out of this loop.
        while (true) {
            System.out.println("\n\t\t$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
            System.out.println("\t\t$-----------------------------------------------------$");
            System.out.println("\t\t$     [I]nterest   [M]aturity         [P]rincipal     $");
            System.out.println("\t\t$     [T]ime       Interest [R]ate    [A]mortization  $");
            System.out.println("\t\t$     [G]radient   [D]iscount         Annuit[Y]       $");
            System.out.println("\t\t$-----------------------------------------------------$");
            System.out.println("\t\t$     [E]xit                                          $");
            System.out.println("\t\t$-----------------------------------------------------$");
            System.out.println("\t\t$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$\n");
            
            System.out.print("\t\tFunction: ");
            
            // The whole line is compared, so "i " or "int" matches no branch and lands in the
            // final else. If standard input ends, nextLine throws NoSuchElementException, which
            // nothing here catches, so main ends with that exception.
            function = user.nextLine();

            if (function.equalsIgnoreCase("I")) {
                // Retry loop: it exits only through the break after a call that returns normally.
                // A failed call goes back to the top and runs the whole function again.
                while (true) {
                    try {
                        calFunctions.interest();
                    } catch (Exception e) {
                        System.out.println("\t\tYou have entered an Invalid value! Try again!\n");
                        continue;
                    }

                    // Holds the result on screen until the user presses ENTER; whatever is typed
                    // on that line is discarded.
                    System.out.println("\n\t\tPress ENTER key to continue...");
                    user.nextLine();
                    break;
                }
            } else if (function.equalsIgnoreCase("M")) {
                // Same retry-then-pause pattern as the interest branch; the remaining branches
                // differ only in which method they call.
                while (true) {
                    try {
                        calFunctions.maturity();
                    } catch (Exception e) {
                        System.out.println("\t\tYou have entered an Invalid value! Try again!\n");
                        continue;
                    }

                    System.out.println("\n\t\tPress ENTER key to continue...");
                    user.nextLine();
                    break;
                }
            } else if (function.equalsIgnoreCase("P")) {
                while (true) {
                    try {
                        calFunctions.principal();
                    } catch (Exception e) {
                        System.out.println("\t\tYou have entered an Invalid value! Try again!\n");
                        continue;
                    }

                    System.out.println("\n\t\tPress ENTER key to continue...");
                    user.nextLine();
                    break;
                }
            } else if (function.equalsIgnoreCase("T")) {
                while (true) {
                    try {
                        calFunctions.time();
                    } catch (Exception e) {
                        System.out.println("\t\tYou have entered an Invalid value! Try again!\n");
                        continue;
                    }

                    System.out.println("\n\t\tPress ENTER key to continue...");
                    user.nextLine();
                    break;
                }
            } else if (function.equalsIgnoreCase("R")) {
                while (true) {
                    try {
                        calFunctions.interestRate();
                    } catch (Exception e) {
                        System.out.println("\t\tYou have entered an Invalid value! Try again!\n");
                        continue;
                    }

                    System.out.println("\n\t\tPress ENTER key to continue...");
                    user.nextLine();
                    break;
                }
            } else if (function.equalsIgnoreCase("A")) {
                while (true) {
                    try {
                        calFunctions.amortization();
                    } catch (Exception e) {
                        System.out.println("\t\tYou have entered an Invalid value! Try again!\n");
                        continue;
                    }

                    System.out.println("\n\t\tPress ENTER key to continue...");
                    user.nextLine();
                    break;
                }
            } else if (function.equalsIgnoreCase("G")) {
                while (true) {
                    try {
                        calFunctions.gradient();
                    } catch (Exception e) {
                        System.out.println("\t\tYou have entered an Invalid value! Try again!\n");
                        continue;
                    }

                    System.out.println("\n\t\tPress ENTER key to continue...");
                    user.nextLine();
                    break;
                }
            } else if (function.equalsIgnoreCase("D")) {
                while (true) {
                    try {
                        calFunctions.discount();
                    } catch (Exception e) {
                        System.out.println("\t\tYou have entered an Invalid value! Try again!\n");
                        continue;
                    }

                    System.out.println("\n\t\tPress ENTER key to continue...");
                    user.nextLine();
                    break;
                }
            } else if (function.equalsIgnoreCase("y")) {
                while (true) {
                    try {
                        calFunctions.annuity();
                    } catch (Exception e) {
                        System.out.println("\t\tYou have entered an Invalid value! Try again!\n");
                        continue;
                    }

                    System.out.println("\n\t\tPress ENTER key to continue...");
                    user.nextLine();
                    break;
                }
            } else if (function.equalsIgnoreCase("E")) {
                // Breaking the outer loop returns from main.
                System.out.println("\n\t\tCalculator Terminated...");
                break;
            } else {
                // Unknown choice: nothing is computed, and the pause line is read before the menu
                // is shown again.
                System.out.println("\n\t\tInvalid Input!\n\t\tPress ENTER to continue...");
                user.nextLine();
            }
        }
    }
}
