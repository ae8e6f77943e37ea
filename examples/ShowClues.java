import alritec.tts.WordClueBank;
import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

// Example caller, not part of the library: loads each set ID given on the command line and
// prints its entries as read back from WordClueBank.clues, one a line, under the set's ID.
public class ShowClues {
	public static void main(String[] args){
		// The clues hold non-ASCII characters, so they are printed as UTF-8 whatever the locale.
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
		WordClueBank bank = new WordClueBank();
		for(String arg : args){
			bank.loadClues(Integer.parseInt(arg));
			out.println(arg);
			// A set's entries run from clues[1] up to the first empty slot.
			for(int i = 1; i < WordClueBank.clues.length && WordClueBank.clues[i] != null; i++){
				// Fields: direction (D across, T down), start cell, answer, clue.
				out.println("\t" + String.join("\t", WordClueBank.clues[i].split("\\|")));
			}
		}
	}
}
