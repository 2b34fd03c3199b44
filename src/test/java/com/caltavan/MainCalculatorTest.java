/*
 * Runs the calculator's main loop end to end: tests feed typed lines through a fake terminal on
 * System.in, capture everything printed on System.out, and search that text for an expected
 * result. Terminal serves the lines one read at a time, type wraps a run and restores both
 * streams, and assertPrints and count check the captured text. The tests cover the main menu, the
 * letters I, M, P, T, R, A, G, D and Y, re-prompts after invalid values, and going back from
 * sub-menus. The default locale is fixed first so that money and percentages format predictably.
 */
package com.caltavan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.Locale;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Each test types the lines of ../shared/JOBS.md into MainCalculator.main, then ENTER and E.
 */
class MainCalculatorTest {
    /** Hands over one line per read, as a terminal does, and throws once the lines run out. */
    static class Terminal extends InputStream {
        /**
         * Pending bytes, front first; when a line is only partly read, the rest is pushed back to
         * the front so the next read continues it.
         */
        private final Deque<byte[]> lines = new ArrayDeque<>();

        Terminal(String... typed) {
            for (String line : typed) {
                lines.add((line + "\n").getBytes());
            }
        }

        @Override
        public int read() {
            // Delegates to the bulk read, so a single-byte read also consumes from the queued
            // lines.
            byte[] one = new byte[1];
            read(one, 0, 1);
            return one[0];
        }

        @Override
        public int read(byte[] buffer, int offset, int length) {
            byte[] line = lines.poll();
            // Running out fails the test at once instead of returning end of stream or blocking,
            // which catches a program that prompts more often than the test expects.
            if (line == null) {
                throw new AssertionError("the program asked for more input than was typed");
            }
            // At most one line is returned per call, even when the buffer has room for more, so a
            // buffered reader sees input arrive line by line.
            int count = Math.min(length, line.length);
            System.arraycopy(line, 0, buffer, offset, count);
            if (count < line.length) {
                lines.push(Arrays.copyOfRange(line, count, line.length));
            }
            return count;
        }
    }

    @BeforeAll
    static void useUsLocale() {
        // The expected strings use comma grouping and a dot decimal, as in $1,100.00, so
        // formatting must not follow the machine's own locale.
        Locale.setDefault(Locale.US);
    }

    static String type(String... typed) {
        // The blank line and E are added after the test's own input, so a test can stop right
        // after its last answer.
        String[] withExit = Arrays.copyOf(typed, typed.length + 2);
        withExit[typed.length] = "";
        withExit[typed.length + 1] = "E";
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Streams are swapped only for this call and put back in finally, so a failing run does
        // not leave later tests reading the fake terminal.
        try {
            System.setIn(new Terminal(withExit));
            // Autoflush keeps the captured bytes complete when main returns or throws.
            System.setOut(new PrintStream(printed, true));
            MainCalculator.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString();
    }

    static void assertPrints(String expected, String... typed) {
        String printed = type(typed);
        assertTrue(printed.contains(expected), () -> "expected " + expected + " in:\n" + printed);
    }

    static int count(String text, String part) {
        // A limit of -1 keeps trailing empty parts, so a match at the very end still counts:
        // "a,b," split on "," gives 3 parts, hence 2. Quoting makes the part a literal rather than
        // a regex.
        return text.split(Pattern.quote(part), -1).length - 1;
    }

    @Test
    void menu() {
        assertPrints("Calculator Terminated...", "E");
        String unknown = type("X", "", "E");
        assertTrue(unknown.contains("Invalid Input!"));
        // The prompt is expected once before X and once after the blank line, before E is read.
        assertEquals(2, count(unknown, "Function: "));
        // After abc is refused, a single line carries the mode and all three numbers, so the
        // values must be readable token by token; 1000 × 5% × 2 = 100.
        String retried = type("I", "s", "abc", "s 1000 5 2");
        assertTrue(retried.contains("You have entered an Invalid value! Try again!"));
        assertTrue(retried.contains("Interest: $100.00"));
    }

    @Test
    void interest() {
        assertPrints("Interest: $100.00", "I", "s", "1000", "5", "2");
        assertPrints("Interest: $240.00", "I", "o", "1000", "12", "Y", "2");
        assertPrints("Interest: $60.00", "I", "o", "1000", "12", "M", "6");
        assertPrints("Interest: $30.00", "I", "o", "1000", "12", "D", "90");
        // The ordinary-day count between these dates is 30, and 1000 × 12% × 30/360 = 10.
        assertPrints("Interest: $10.00", "I", "o", "1000", "12", "S", "01/31/2020", "03/01/2020");
        assertPrints("Interest: $100.00", "I", "e", "1000", "10", "Y", "1");
        // Month 13 is refused and the first date is asked for again; the exact day count is 60,
        // and 1000 × 10% × 60/365 ≈ 16.44.
        String exact = type("I", "e", "1000", "10", "S", "13/01/2020", "01/01/2020", "03/01/2020");
        assertTrue(exact.contains("Invalid Date!"));
        assertEquals(2, count(exact, "First Date"));
        assertTrue(exact.contains("Interest: $16.44"));
    }

    @Test
    void maturity() {
        assertPrints("Final Amount: $1,100.00", "M", "5", "2", "1000", "f");
        assertPrints("Compound Interest: $1,126.82", "M", "12", "1", "1000", "c", "12");
    }

    @Test
    void principal() {
        assertPrints("Principal: $1,000.00", "P", "5", "2", "s", "100");
        assertPrints("Principal: $1,000.00", "P", "12", "1", "c", "1126.83", "12");
    }

    @Test
    void time() {
        assertPrints("Time(years): 2.0", "T", "5", "1000", "100", "s");
        assertPrints("Time: 2.00", "T", "20", "1000", "1210", "c", "2");
    }

    @Test
    void interestRate() {
        assertPrints("Interest Rate: 5%", "R", "1000", "s", "2", "100");
        // 900 is refused because it is below the principal; 1210/1000 = 1.21 = 1.1² over 2
        // periods, hence 10%.
        String compound = type("R", "1000", "c", "1", "900", "1", "1210", "2");
        assertTrue(compound.contains("Compound Interest should be greater than the Principal."));
        assertTrue(compound.contains("Periodic Interest Rate: 10.00%"));
        // (1.01)^12 − 1 ≈ 12.68%.
        assertPrints("Effective Interest Rate: 12.68%", "R", "1000", "e", "12", "m");
        // Quarterly, 4 × ((1.01)^3 − 1) ≈ 12.12%.
        assertPrints("Nominal Interest Rate: 12.12%", "R", "1000", "n", "12", "m", "q");
    }

    @Test
    void amortization() {
        assertPrints("Regular Payment: $88.85", "A", "12", "1", "12", "r", "1000");
        assertPrints("Outstanding Balance: $514.93", "A", "12", "1", "12", "o", "88.85", "6");
    }

    @Test
    void gradient() {
        assertPrints("Equivalent Uniform: $104.76", "G", "a", "2", "10", "a", "n", "e", "10", "100");
        assertPrints("Future Worth: $220.00", "G", "a", "2", "10", "a", "n", "f", "10", "100");
        assertPrints("Future Worth: $211.00", "G", "a", "2", "12", "m", "n", "f", "10", "100");
        assertPrints("Present Amount: $1,776.86", "G", "g", "1000", "10", "2", "5", "n");
        assertPrints("Principal: $1,818.18", "G", "g", "1000", "10", "2", "10", "y", "2");
    }

    @Test
    void discount() {
        // From 100 and 90, the discount is 10/100 = 10% and the matching interest 10/90 ≈ 11.11%.
        assertPrints("10.00%", "D", "100", "90", "d");
        assertPrints("11.11%", "D", "100", "90", "i");
    }

    @Test
    void annuity() {
        // 100/1.1 + 100/1.21 ≈ 173.55, and 100 × 1.1 + 100 = 210.
        assertPrints("Present Amount: $173.55", "Y", "100", "10", "2", "a", "n", "p");
        assertPrints("Future Amount: $210.00", "Y", "100", "10", "2", "a", "n", "f");
        assertPrints("Present Amount: $197.04", "Y", "100", "12", "2", "m", "n", "p");
    }

    @Test
    void subMenusAnswerUnknownLettersAndGoBack() {
        // x at the Mode prompt and at the Choice prompt draws different messages, b goes back each
        // time, and no result may be printed.
        String printed = type("I", "x", "b", "", "M", "5", "2", "1000", "x", "b");
        assertTrue(printed.contains("\t  Invalid Input!"));
        assertTrue(printed.contains("Invalid Choice!"));
        assertEquals(2, count(printed, "Mode: "));
        assertEquals(2, count(printed, "Choice: "));
        assertTrue(!printed.contains("Interest: ") && !printed.contains("Final Amount"));
    }
}
