package com.galdero.truthordare;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Plays both halves of the game, and its hint and quit, through TruthOrDare.main.
 */
class TruthOrDareTest {

	/**
	 * Plays the game through TruthOrDare.main with typed lines on System.in, and returns what it
	 * printed, one line each, without the "Truth or dare?" prompts.
	 */
	private static List<String> play(String typed) {
		InputStream oldIn=System.in;
		PrintStream oldOut=System.out;
		ByteArrayOutputStream printed=new ByteArrayOutputStream();
		// main builds its Scanner and PrintStream from System.in and System.out when called, so
		// both are swapped before the call.
		System.setIn(new ByteArrayInputStream(typed.getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			TruthOrDare.main(new String[0]);
		} finally {
			// Restored in finally so later tests see the real streams even if main throws.
			System.setIn(oldIn);
			System.setOut(oldOut);
		}
		List<String> lines=new ArrayList<>(Arrays.asList(printed.toString(StandardCharsets.UTF_8).split("\n")));
		lines.removeIf(line -> line.equals("Truth or dare?"));
		return lines;
	}

	@Test
	void truthPrintsTruthEntries() {
		// Enough picks that an index past the end of the shorter truth list would be hit.
		List<String> lines=play("t\n".repeat(100));
		// One printed line per t, with no hint and no early end.
		assertEquals(100, lines.size());
		assertTrue(Arrays.asList(ListStuff.getTruthList()).containsAll(lines), lines.toString());
	}

	@Test
	void darePrintsDareEntriesFromTheWholeList() {
		List<String> dares=Arrays.asList(ListStuff.getDareList());
		List<String> lines=play("dare\n".repeat(200));
		assertEquals(200, lines.size());
		assertTrue(dares.containsAll(lines), lines.toString());
		// Some dare lies past the truth list's length, so the pick is not bound by it.
		assertFalse(dares.subList(0, ListStuff.getTruthList().length).containsAll(lines));
	}

	@Test
	void emptyOrUnknownAnswerPrintsHintAndPlayGoesOnUntilQuit() {
		// The empty line and x each print the hint, t prints one truth, and q ends play, so the
		// last t is never read: three lines.
		List<String> lines=play("\nx\nt\nq\nt\n");
		String hint="Type t for a truth, d for a dare or q to quit.";
		assertEquals(List.of(hint, hint), lines.subList(0, 2));
		assertEquals(3, lines.size());
		assertTrue(Arrays.asList(ListStuff.getTruthList()).contains(lines.get(2)));
	}
}
