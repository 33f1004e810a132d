/*
 * Corrects a received codeword in place with Reed-Solomon decoding over a fixed GenericGf field,
 * with optional erasure positions. decode computes syndromes and returns at once if all are zero.
 * Otherwise it builds an erasure locator from the erasure indices, folds it into the syndromes,
 * and runs the extended Euclidean algorithm to get the error locator sigma and the evaluator
 * omega. A root search turns sigma's roots into locations, a Forney-style step computes the error
 * value at each, and decode subtracts those values from received. Any inconsistency found along
 * the way throws ChecksumException.
 */
package app.reedsolomon;

import lombok.SneakyThrows;
import com.google.zxing.ChecksumException;

/**
 * Декодер Рид-Соломона.
 */
public final class ReedSolomonDecoder {

    private final GenericGf field;

    public ReedSolomonDecoder() {
        this.field = GenericGf.FIELD_256;
    }

    // перебираем элементы поля и ищем корни локатора ошибок; позиция ошибки — обратный к корню элемент
    @SneakyThrows
    private int[] findErrorLocations2(GfPoly errorLocator) {
        // The locator's degree is the number of roots it must have; each field element i from 1
        // upward is tried, and location inverse(i) is recorded for each root.
        int errorCount = errorLocator.getDegree();
        int[] locations = new int[errorCount];
        int found = 0;
        for (int i = 1; i < field.getSize() && found < errorCount; i++) {
            if (errorLocator.evaluateAt(i) == 0) {
                locations[found] = field.inverse(i);
                found++;
            }
        }
        // Fewer roots than the degree means the locator does not split over the field, so the word
        // cannot be corrected.
        if (found != errorCount) {
            throw ChecksumException.getChecksumInstance();
        }
        return locations;
    }

    // величины ошибок по формуле Форни через производную локатора
    private int[] findErrorMagnitudes(GfPoly errorEvaluator, GfPoly errorLocator, int[] errorLocations) {
        int errorCount = errorLocator.getDegree();

        // коэффициенты производной (length = errorCount)
        int[] deriv = new int[errorCount];
        for (int i = 1; i <= errorCount; i++) {
            // Formal derivative: the coefficient of x^(i-1) is sigma_i multiplied by i through
            // field.multiply, written at index errorCount - i because arrays are highest-degree
            // first.
            deriv[errorCount - i] = field.multiply(i, errorLocator.getCoefficient(i));
        }
        GfPoly derivativePoly = new GfPoly(field, deriv);

        int errorMagnitudesLength = errorLocations.length;
        int[] errorMagnitudes = new int[errorMagnitudesLength];

        for (int i = 0; i < errorMagnitudesLength; i++) {
            int xi = errorLocations[i];
            int xiInverse = field.inverse(xi);
            // numerator = -Omega(xiInverse)
            int numerator = field.subtract(0, errorEvaluator.evaluateAt(xiInverse));
            int denominator = field.inverse(derivativePoly.evaluateAt(xiInverse));
            // Each magnitude is -omega(X^-1) divided by the derivative at X^-1, with the division
            // done as multiplication by the field inverse.
            errorMagnitudes[i] = field.multiply(numerator, denominator);
        }

        return errorMagnitudes;
    }

    @SneakyThrows
    private GfPoly[] runEuclideanAlgorithm(GfPoly a, GfPoly b, int R) {
        if (a.getDegree() < b.getDegree()) {
            GfPoly temp = a;
            a = b;
            b = temp;
        }

        GfPoly rLast = a;
        GfPoly r = b;
        GfPoly tLast = field.getZero();
        GfPoly t = field.getOne();

        // Stops once the remainder's degree drops below R/2 with integer division; e.g. twoS 4
        // with one erasure gives R 5 and a bound of 2.
        while (r.getDegree() >= R / 2) {
            GfPoly rLastLast = rLast;
            GfPoly tLastLast = tLast;
            rLast = r;
            tLast = t;

            // A zero divisor would give the long division below no leading term to invert, so it
            // is rejected here.
            if (rLast.isZero()) {
                throw ChecksumException.getChecksumInstance();
            }

            r = rLastLast;
            GfPoly q = field.getZero();
            int denominatorLeadingTerm = rLast.getCoefficient(rLast.getDegree());
            int dltInverse = field.inverse(denominatorLeadingTerm);

            // Long division of rLastLast by rLast: each pass cancels r's leading term by
            // subtracting a scaled, shifted rLast and adds the matching monomial to the quotient
            // q.
            while (r.getDegree() >= rLast.getDegree() && !r.isZero()) {
                int degreeDiff = r.getDegree() - rLast.getDegree();
                int scale = field.multiply(r.getCoefficient(r.getDegree()), dltInverse);
                q = q.addOrSubtract(field.buildMonomial(degreeDiff, scale));
                r = r.subtract(rLast.multiplyByMonomial(degreeDiff, scale));
            }

            // Equals tLastLast - q·tLast, which keeps r congruent to t·b modulo a at every step.
            t = q.multiply(tLast).subtract(tLastLast).negate();
        }

        // Dividing both results by t(0) makes sigma's constant term 1; a t(0) of zero cannot be
        // normalized and throws.
        int sigmaTildeAtZero = t.getCoefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw ChecksumException.getChecksumInstance();
        }

        int inverse = field.inverse(sigmaTildeAtZero);
        GfPoly sigma = t.scale(inverse);
        GfPoly omega = r.scale(inverse);
        return new GfPoly[]{sigma, omega};
    }

    /**
     * ChecksumException reaches callers even though no throws clause declares it.
     */
    @SneakyThrows
    public int decode(int[] received, int twoS, int[] erasures) {
        GfPoly poly = new GfPoly(field, received);
        int[] syndromeCoefficients = new int[twoS];
        boolean noError = true;
        for (int i = twoS; i > 0; i--) {
            int eval = poly.evaluateAt(field.exp(i));
            // Syndrome i is received evaluated at exp(i); storing it at index twoS - i puts S1 at
            // the constant term, e.g. for twoS 4, index 0 holds S4 and index 3 holds S1.
            syndromeCoefficients[twoS - i] = eval;
            if (eval != 0) noError = false;
        }
        // All syndromes zero: received is left untouched and 0 is returned.
        if (noError) return 0;

        GfPoly knownErrors = field.getOne();
        if (erasures != null) {
            for (int e : erasures) {
                // received[0] is the highest-degree coefficient, so array index e is power
                // received.length - 1 - e; with length 10, index 2 is power 7.
                int b = field.exp(received.length - 1 - e);
                // Coefficients {-b, 1} give 1 - b·x, whose root is the inverse of b; knownErrors
                // is the product of one such factor per erasure.
                GfPoly term = new GfPoly(field, new int[]{field.subtract(0, b), 1});
                knownErrors = knownErrors.multiply(term);
            }
        }

        GfPoly syndrome = new GfPoly(field, syndromeCoefficients);
        int erasureCount = knownErrors.getDegree();
        GfPoly product = syndrome.multiply(knownErrors);
        int[] modified = new int[twoS];
        // Keeps only the terms of syndrome times erasure locator below x^twoS, i.e. the product
        // modulo x^twoS, written back highest-first.
        for (int d = 0; d < twoS && d <= product.getDegree(); d++) {
            modified[twoS - 1 - d] = product.getCoefficient(d);
        }
        GfPoly[] sigmaOmega = runEuclideanAlgorithm(field.buildMonomial(twoS, 1),
                new GfPoly(field, modified), twoS + erasureCount);
        // Multiplying by knownErrors adds the erasure roots, so erasures and found errors are
        // located and corrected together.
        GfPoly sigma = sigmaOmega[0].multiply(knownErrors);
        GfPoly omega = sigmaOmega[1];

        int[] errorLocations = findErrorLocations2(sigma);

        int[] errorMagnitudes = findErrorMagnitudes(omega, sigma, errorLocations);

        for (int i = 0; i < errorLocations.length; i++) {
            int exp = field.log(errorLocations[i]);
            int position = received.length - 1 - exp;
            // A location whose power reaches the codeword length lies outside received and is
            // rejected; corrections already written for earlier locations remain.
            if (position < 0) {
                throw ChecksumException.getChecksumInstance();
            }
            received[position] = field.subtract(received[position], errorMagnitudes[i]);
        }
        // The count includes erasure positions, since sigma contains knownErrors.
        return errorLocations.length;
    }
}
