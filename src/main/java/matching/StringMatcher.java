package matching;

import org.apache.commons.text.similarity.LevenshteinDistance;

/**
 * Scores how far apart two strings are: the number of single-character insertions, deletions and
 * substitutions (Levenshtein distance) that turn one into the other, so 0 means equal.
 */
public class StringMatcher {

    /**
     * The default instance has no threshold, so the full distance comes back, never -1.
     */
    private final LevenshteinDistance distance = LevenshteinDistance.getDefaultInstance();

    public Match match(String first, String second) {
        // For example, "kitten" and "sitting" score 3. apply throws IllegalArgumentException if
        // either string is null.
        return new Match(distance.apply(first, second));
    }

    /**
     * The result of one match.
     */
    public static class Match {

        private final Integer score;

        Match(Integer score) {
            this.score = score;
        }

        /**
         * The edit distance; lower is closer.
         */
        public Integer score() {
            return score;
        }
    }
}
