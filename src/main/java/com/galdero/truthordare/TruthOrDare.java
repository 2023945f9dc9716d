package com.galdero.truthordare;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.Scanner;

/**
 * Starts the console game. It asks "Truth or dare?" and prints one entry picked at random from the
 * matching list of ListStuff, until the player quits or the input ends.
 */
public class TruthOrDare {


	public static void main(String[] args) {

		// Output is UTF-8 so that the emoji in the lists are printed as written.
		PrintStream out=new PrintStream(System.out, true, StandardCharsets.UTF_8);
		Scanner in=new Scanner(System.in, StandardCharsets.UTF_8);
		Random random=new Random();
		while(true) {
			out.println("Truth or dare?");
			// End of input ends the game like quit; without this check nextLine would throw
			// NoSuchElementException.
			if(!in.hasNextLine()) {
				return;
			}
			// Trimmed so surrounding spaces still match; matching is exact and case-sensitive, so
			// "T" or an empty line gets the hint.
			String answer=in.nextLine().trim();
			String[] list;
			if(answer.equals("q") || answer.equals("quit")) {
				return;
			} else if(answer.equals("t") || answer.equals("truth")) {
				list=ListStuff.getTruthList();
			} else if(answer.equals("d") || answer.equals("dare")) {
				list=ListStuff.getDareList();
			} else {
				out.println("Type t for a truth, d for a dare or q to quit.");
				continue;
			}
			// Each pick indexes by its own list's length: the two lists differ in size.
			out.println(list[random.nextInt(list.length)]);
		}

	}
}
