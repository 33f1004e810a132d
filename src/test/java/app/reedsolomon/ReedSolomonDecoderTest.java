package app.reedsolomon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.zxing.ChecksumException;

import org.junit.Test;

public class ReedSolomonDecoderTest {

    private static final int TWO_S = 4;

    /** A codeword: the message polynomial times the generator (x - a^1)...(x - a^twoS). */
    private static int[] codeword(int... message) {
        GenericGf field = GenericGf.FIELD_256;
        GfPoly poly = new GfPoly(field, message);
        for (int i = 1; i <= TWO_S; i++) {
            poly = poly.multiply(new GfPoly(field, new int[]{1, field.subtract(0, field.exp(i))}));
        }
        int[] word = new int[message.length + TWO_S];
        for (int degree = 0; degree <= poly.getDegree(); degree++) {
            word[word.length - 1 - degree] = poly.getCoefficient(degree);
        }
        return word;
    }

    @Test
    public void cleanWordIsLeftAlone() {
        int[] word = codeword(72, 101, 108, 108, 111);
        int[] received = word.clone();
        assertEquals(0, new ReedSolomonDecoder().decode(received, TWO_S, null));
        assertArrayEquals(word, received);
    }

    @Test
    public void correctsUpToHalfTheCheckSymbols() {
        int[] word = codeword(72, 101, 108, 108, 111);
        int[] received = word.clone();
        received[1] = 7;
        received[6] = 200;
        assertEquals(2, new ReedSolomonDecoder().decode(received, TWO_S, null));
        assertArrayEquals(word, received);
    }

    @Test
    public void tooManyErrorsFail() {
        int[] received = codeword(72, 101, 108, 108, 111);
        received[0] = 1;
        received[2] = 2;
        received[4] = 3;
        try {
            new ReedSolomonDecoder().decode(received, TWO_S, null);
            fail("three errors with four check symbols must not decode");
        } catch (Exception e) {
            assertEquals(ChecksumException.class, e.getClass());
        }
    }
}
