package app.reedsolomon;

/**
 * Конечное поле вычетов по простому модулю, в котором считают ReedSolomonDecoder и GfPoly.
 * FIELD_256 is GF(257): the smallest prime field that holds every byte value 0..255, with 3 as
 * its generator. The decoder takes integer degrees as field elements (the formal derivative), which
 * only holds in a prime field.
 */
final class GenericGf {

    static final GenericGf FIELD_256 = new GenericGf(257, 3);

    private final int[] expTable;
    private final int[] logTable;
    private final GfPoly zero;
    private final GfPoly one;
    private final int modulus;

    private GenericGf(int modulus, int generator) {
        this.modulus = modulus;
        expTable = new int[modulus];
        logTable = new int[modulus];
        int x = 1;
        for (int i = 0; i < modulus; i++) {
            expTable[i] = x;
            x = (x * generator) % modulus;
        }
        for (int i = 0; i < modulus - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new GfPoly(this, new int[]{0});
        one = new GfPoly(this, new int[]{1});
    }

    GfPoly getZero() {
        return zero;
    }

    GfPoly getOne() {
        return one;
    }

    GfPoly buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GfPoly(this, coefficients);
    }

    // сложение в поле
    int addOrSubtract(int a, int b) {
        return (a + b) % modulus;
    }

    int subtract(int a, int b) {
        return (modulus + a - b) % modulus;
    }

    int exp(int a) {
        return expTable[a];
    }

    int log(int a) {
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return logTable[a];
    }

    int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return expTable[modulus - logTable[a] - 1];
    }

    int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (modulus - 1)];
    }

    int getSize() {
        return modulus;
    }
}
