/*
 * Checks that WordClueBank.loadClues fills the shared static clues array with the requested set,
 * read through entries() as a caller would. Because the array is static, each test reads only what
 * its latest loadClues call left there.
 */
package alritec.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class WordClueBankTest {

	// Reads the loaded set as a caller does: from clues[1] up to the first empty slot.
	private static List<String> entries(){
		List<String> read = new ArrayList<>();
		for(int i = 1; i < WordClueBank.clues.length && WordClueBank.clues[i] != null; i++){
			read.add(WordClueBank.clues[i]);
		}
		return read;
	}

	@Test
	public void loadsASetForTheCaller(){
		new WordClueBank().loadClues(1203);
		List<String> read = entries();
		assertEquals(22, read.size());
		assertEquals("D|4|TELELENSA|Lensa foto yang dipakai untuk memfoto benda dari kejauhan|", read.get(0));
		assertEquals("T|102|BRIO|Honda ... (merek mobil)|", read.get(21));
		// Written as an escape, so that a build reading the sources in another encoding fails here.
		assertEquals("T|2|TILDE|Tanda \u02DC atau ~ (digunakan untuk menggantikan sublema yang terdapat dalam deskripsi kamus)|", read.get(11));
	}

	@Test
	public void everySetKeepsTheRulesOfItsEntries(){
		WordClueBank bank = new WordClueBank();
		// Each set from 1201 to 1250 is laid on a 12 by 12 grid whose cells are numbered 1 to 144
		// row by row.
		for(int setID = 1201; setID <= 1250; setID++){
			bank.loadClues(setID);
			List<String> read = entries();
			assertTrue(setID + " has " + read.size() + " entries", read.size() >= 18 && read.size() <= 24);
			// Indexed directly by cell number, so slot 0 is unused and a zero char marks a cell
			// not yet filled.
			char[] grid = new char[145];
			boolean down = false;
			for(String entry : read){
				String at = setID + ": " + entry;
				// The limit of -1 keeps the empty field after the closing bar, so a well-formed
				// entry splits into exactly five fields.
				String[] fields = entry.split("\\|", -1);
				assertTrue(at, entry.endsWith("|") && fields.length == 5 && !fields[3].isEmpty());
				assertTrue(at, fields[0].equals("D") || fields[0].equals("T"));
				// The across entries come first, then the down ones.
				assertTrue(at, !down || fields[0].equals("T"));
				down = fields[0].equals("T");
				String answer = fields[2];
				assertTrue(at, answer.matches("[A-Z]+"));
				int start = Integer.parseInt(fields[1]);
				// For example, start 14 gives row 1 and column 1, counted from zero.
				int row = (start - 1) / 12, column = (start - 1) % 12;
				assertTrue(at, start >= 1 && start <= 144);
				// DINOSAURUS across from cell 3 has column 2, and 2 + 10 = 12 fits exactly.
				assertTrue(at, (down ? row : column) + answer.length() <= 12);
				for(int k = 0; k < answer.length(); k++){
					int cell = down ? start + 12 * k : start + k;
					// A cell shared by two answers must hold the same letter in both.
					assertTrue(at + " at cell " + cell, grid[cell] == 0 || grid[cell] == answer.charAt(k));
					grid[cell] = answer.charAt(k);
				}
			}
		}
	}

	@Test
	public void loadingLeavesOnlyTheRequestedSet(){
		WordClueBank bank = new WordClueBank();
		// Kept so the last check can confirm that loadClues refills this same array rather than
		// replacing it.
		String[] array = WordClueBank.clues;
		bank.loadClues(1206);
		bank.loadClues(1249);
		List<String> read = entries();
		assertEquals(18, read.size());
		assertEquals("D|3|DINOSAURUS|Hewan pra sejarah|", read.get(0));
		assertEquals("T|104|KETA|Duri atau bulu yang terdapat pada cacing gelang|", read.get(17));
		// An ID with no case leaves no entries and throws nothing.
		bank.loadClues(9999);
		// Zero entries here also shows the 1249 entries were cleared.
		assertEquals(0, entries().size());
		assertSame(array, WordClueBank.clues);
	}
}
