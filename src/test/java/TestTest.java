/*
 * Checks the static helpers and the boolean-expression parser of Test by reading what they print
 * to standard output. Before each test, capture swaps System.out for an autoflushing stream over a
 * buffer, and restore puts the saved stream back afterwards. Tests that check several calls reset
 * the buffer between calls.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;

public class TestTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Saved when the test instance is built, before capture replaces System.out.
     */
    private final PrintStream console = System.out;

    @Before
    public void capture() {
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restore() {
        System.setOut(console);
    }

    /**
     * Sets the parser's fields directly, with currentToken primed to the first character; an empty
     * expression makes charAt(0) throw.
     */
    private static Test parser(String expression) {
        Test parser = new Test();
        parser.t = expression;
        parser.currentToken = expression.charAt(0);
        return parser;
    }

    @org.junit.Test
    public void mainPrintsTheChanceThat22PeopleHaveDistinctBirthdays() {
        Test.main(new String[0]);
        String[] lines = out.toString().split("\\R");
        // A tolerance of 1e42 is about 1e-14 relative to 1.23e56, so only the last digits may
        // differ.
        assertEquals(1.2303445860668325E56, Double.parseDouble(lines[0]), 1e42);
        assertEquals(0.5243046923374498, Double.parseDouble(lines[1]), 1e-12);
    }

    @org.junit.Test
    public void palindromeTellsEvenOddAndEmptyInputFromOthers() {
        for (String word : new String[] {"abba", "racecar", ""}) {
            out.reset();
            Test.palindrome(word);
            assertEquals("Is Palindrome", out.toString().trim());
        }
        out.reset();
        Test.palindrome("abca");
        assertEquals("Is not Palindrome", out.toString().trim());
    }

    @org.junit.Test
    public void parserEvaluatesItsOwnExpressionAndPrintsTheTrace() {
        assertTrue(new Test().B());
        // A Test built without arguments parses its own expression, and the trace ends with a line
        // separator.
        assertEquals(String.join(System.lineSeparator(), "~B", "~I", "~D", "~C", "FE1", " E3", ""),
                out.toString());
    }

    @org.junit.Test
    public void parserFollowsPrecedenceLeftFoldingAndParentheses() {
        assertFalse(parser("~T&F").B());    // (~T)&F
        assertTrue(parser("T+F&F").B());    // T+(F&F)
        assertFalse(parser("T+F>F").B());   // (T+F)>F
        assertFalse(parser("F>T>F").B());   // (F>T)>F
        assertFalse(parser("(T+F)&F").B());
    }

    @org.junit.Test
    public void parserRejectsAnUnclosedParenthesisAndAnUnknownToken() {
        // "(T" never closes its parenthesis and "X" is not a token; each yields false and prints
        // the message.
        for (String bad : new String[] {"(T", "X"}) {
            out.reset();
            assertFalse(parser(bad).B());
            assertTrue(out.toString().contains("Not a valid expression."));
        }
    }
}
