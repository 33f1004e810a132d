/*
 * Represents a polynomial over a GenericGf field as an array of coefficients ordered from the
 * highest degree down to the constant term. The constructor strips leading zeros, so the first
 * coefficient is non-zero unless the polynomial is the one-element zero {0}; isZero, getDegree and
 * getCoefficient all depend on that. The arithmetic methods combine coefficients only through the
 * field's addOrSubtract, subtract and multiply, and they check that both operands share a field.
 * They build new polynomials through the constructor, but several return this, other or the
 * field's zero unchanged on trivial inputs.
 */
package app.reedsolomon;

// Полином над конечным полем GenericGf
final class GfPoly {

    /**
     * Every operand must use this same field; the binary operations throw IllegalArgumentException
     * otherwise.
     */
    private final GenericGf field;
    /**
     * Highest degree first: for {3,0,5}, getCoefficient(2) is 3 and getCoefficient(0) is 5.
     */
    private final int[] coefficients;

    /**
     * @param field GenericGF instance
     * @param coefficients array of coefficients for polynomials
     *                     Leading zero coefficients are truncated
     */
    GfPoly(GenericGf field, int[] coefficients) {
        if (coefficients.length == 0) { // если коэффициентов не передали, мы не можем создать полином
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // Example: {0,0,3,5} gives firstNonZero 2 and stores {3,5}, degree 1; a one-element {0}
        // skips this branch and stays the zero polynomial.
        if (coefficientsLength > 1 && coefficients[0] == 0) { // старший коэффициент нулевой — отбрасываем ведущие нули
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) { // все коэффициенты нулевые — нулевой полином
                // E.g. {0,0,0} collapses to {0}, keeping the zero polynomial at length 1 so
                // getDegree returns 0.
                this.coefficients = new int[] {0};
            } else {
                // копируем коэффициенты без ведущих нулей
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients,
                        firstNonZero,
                        this.coefficients,
                        0,
                        this.coefficients.length);
            }
        } else {
            // The caller's array is kept as is, not copied, so changing it later changes this
            // polynomial.
            this.coefficients = coefficients;
        }
    }

    // сложение полиномов: коэффициенты при одинаковых степенях складываются в поле
    GfPoly addOrSubtract(GfPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }

        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int sumDiff[] = new int[largerCoefficients.length];
        // The shorter operand aligns at the constant term: for this {a,b} and other {c,d,e},
        // lengthDiff is 1, so the result is {c, a+d, b+e} with + as field.addOrSubtract.
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        // старшие коэффициенты, которых нет у меньшего полинома, копируются как есть
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = field.addOrSubtract(smallerCoefficients[i -lengthDiff], largerCoefficients[i]);
        }

        // Built through the constructor so leading coefficients that cancel to zero are stripped.
        return new GfPoly(field, sumDiff);
    }

    /**
     * @return evaluation of this polynomial at a given point
     */
    int evaluateAt(int a) {
        if (a == 0) { // в нуле значение равно свободному члену
            // With highest-first storage, degree 0 is the last array element.
            return getCoefficient(0);
        }
        if (a == 1) { // в единице значение равно сумме коэффициентов
            int result = 0;
            for (int coefficient : coefficients) {
                result = field.addOrSubtract(result, coefficient);
            }
            return result;
        }
        // схема Горнера
        int result = coefficients[0];
        int size = coefficients.length;
        for (int i = 1; i < size; i++) {
            result = field.addOrSubtract(field.multiply(a, result), coefficients[i]);
        }
        return result;
    }

    /**
     * @return coefficient of x^degree term in this polynomial
     */
    int getCoefficient(int degree) {
        // degree must lie between 0 and getDegree(); any other value indexes outside the array and
        // throws.
        return coefficients[coefficients.length - 1 - degree];
    }

    /**
     * @return degree of this polynomial
     */
    int getDegree() {
        return coefficients.length - 1;
    }

    /**
     * @return true iff this polynomial is the monomial "0"
     */
    boolean isZero() {
        // Valid only because the constructor strips leading zeros, so a zero first coefficient
        // means the array is {0}.
        return coefficients[0] == 0;
    }

    // умножение полинома на скаляр
    GfPoly scale(int scalar) {
        if (scalar == 0) {
            return field.getZero();
        }
        if (scalar == 1) {
            // Returns this instance itself, not a copy.
            return this;
        }
        int size = coefficients.length;
        int[] product = new int[size];
        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new GfPoly(field, product);
    }

    GfPoly negate() {
        int size = coefficients.length;
        int[] negativeCoefficients = new int[size];
        for (int i = 0; i < size; i++) {
            // Each coefficient becomes 0 minus itself in the field.
            negativeCoefficients[i] = field.subtract(0, coefficients[i]);
        }
        return new GfPoly(field, negativeCoefficients);
    }

    // вычитание: сложение с противоположным полиномом
    GfPoly subtract(GfPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // When this is zero instead, addOrSubtract below returns the negated other.
        if (other.isZero()) {
            return this;
        }
        return addOrSubtract(other.negate());
    }

    GfPoly multiply(GfPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (this.isZero() || other.isZero()) {
            return field.getZero();
        }
        int[] aCoefficients = this.coefficients;
        int aLength = aCoefficients.length;
        int[] bCoefficients = other.coefficients;
        int bLength = bCoefficients.length;
        // Convolution: with {1,2} and {3,4}, product[0]=1·3, product[1]=1·4+2·3 and
        // product[2]=2·4, all in field arithmetic; the result's degree is the sum of both degrees.
        int[] product = new int[aLength + bLength - 1];
        for (int i = 0; i < aLength; i++) {
            int aCoeff = aCoefficients[i];
            for (int j = 0; j < bLength; j++) {
                product[i + j] = field.addOrSubtract(product[i + j],
                        field.multiply(aCoeff, bCoefficients[j]));
            }
        }
        return new GfPoly(field, product);
    }

    // умножение на одночлен coefficient * x^degree
    GfPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return field.getZero();
        }
        int size = coefficients.length;
        // The extra degree slots at the end stay zero, shifting every term up: {a,b} with degree 2
        // and coefficient c becomes {a·c, b·c, 0, 0}.
        int[] product = new int[size + degree];
        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GfPoly(field, product);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(8 * getDegree());
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                // Negative coefficients print with " - " and their absolute value; otherwise " + "
                // separates every term after the first.
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(" + ");
                    }
                }
                // A coefficient of 1 is omitted except on the constant term, so {1,0,2} prints
                // "x^2 + 2".
                if (degree == 0 || coefficient != 1) {
                    result.append(coefficient);
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
