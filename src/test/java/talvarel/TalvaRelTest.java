/*
 * Tests TalvaRel by running main with standard output captured and checking the six lines it
 * prints, and by checking how an auteur turns into text. The last two printed lines come from a
 * store scan that promises no order, so they are compared as a set.
 */
package talvarel;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class TalvaRelTest
{
    @Test
    public void mainPrintsEachReadAndTheMomoScan()
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true));
        try
        {
            TalvaRel.main(new String[0]);
        }
        finally
        {
            // Restoring the console in finally keeps a failing main from leaving later tests
            // writing into the buffer.
            System.setOut(console);
        }
        // split drops the trailing empty string after the last line separator, so six printed
        // lines give six entries.
        List<String> lines = Arrays.asList(out.toString().split(System.lineSeparator()));

        assertEquals(6, lines.size());
        assertEquals(Arrays.asList(
                "Hello :  Big Data World!",
                "85478 :  Castafiore",
                "8547585 :  Momo / Roland / Toulouse / ",
                "Momo / Roland / Toulouse / "), lines.subList(0, 4));
        Set<String> scan = new HashSet<>(Arrays.asList(
                "cle = /Momo/Roland valeur = Momo / Roland / Toulouse / ",
                "cle = /Momo/Antoine valeur = Momo / Antoine / Paris / "));
        // Compared as a set because storeIterator reads keys from a HashMap and returns them in
        // any order.
        assertEquals(scan, new HashSet<>(lines.subList(4, 6)));
    }

    @Test
    public void auteurTextLeavesOutNumeroAndPrintsUnsetFieldsAsNull()
    {
        TalvaRel.t_auteur un_auteur = new TalvaRel.t_auteur();
        un_auteur.numero = "85478";
        un_auteur.nom = "Castafiore";
        un_auteur.domicile = "Paris";

        // nom, an unset field shown as null, then domicile, each followed by " / "; numero is not
        // printed.
        assertEquals("Castafiore / null / Paris / ", un_auteur.toString());
    }
}
