/*
 * Holds standalone routines over arrays, strings and grids that mostly do not call each other.
 * countInversions drives mergeSort and merge, which share the static counter cnt, so two counts
 * must not run at once. maxRegion passes the grid to Graph, which steps between cells as Location
 * values moved by each Direction and zeroes every cell it counts.
 */
package com.telrotra.android.core.common.utils;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Stack;

public class TestClass {

    public static void main(String[] args) {
        System.out.println("\n1");
    }

    /**
     * Recurses on both smaller indices: fibonacci(4) = fibonacci(3) + fibonacci(2) = 2 + 1 = 3.
     */
    public static int fibonacci(int n) {
        if (n == 0)
            return 0;
        if (n == 1)
            return 1;
        return fibonacci(n - 1) + fibonacci(n - 2);
    }

    /**
     * Returns a new left-rotated copy and leaves a unchanged; a d past the length wraps through
     * the modulo. For a = [1,2,3,4,5] and d = 2, r = 3, so b[0..2] take a[2..4] and b[3..4] take
     * a[0..1], giving [3,4,5,1,2].
     */
    static int[] rotLeft(int[] a, int d) {
        int d2 = d % a.length;
        int[] b = new int[a.length];
        int r = a.length - d2;

        for (int i = 0; i < a.length; i++) {
            if (i >= r) {
                b[i] = a[i - r];
            } else {
                b[i] = a[d2 + i];
            }
        }
        return b;
    }

    /**
     * Uses trial division up to floor(sqrt(n)). 1 is rejected first. For 2 or 3 the bound is 1, so
     * the loop is skipped and they report Prime, while 9 fails at i = 3.
     */
    static String primality(int n) {
        String str = "Not prime";

        if (n == 1) {
            return str;
        }

        boolean prime = true;
        final int ceil = (int) Math.sqrt(n);
        for (int i = 2; i <= ceil; i++) {
            if (n % i == 0) {
                prime = false;
                break;
            }
        }

        if (prime) {
            str = "Prime";
        }

        return str;
    }

    /**
     * Returns the size of the largest group of non-zero cells joined by edges or corners. The
     * caller's grid is changed, since counted cells are set to 0.
     */
    static int maxRegion(int[][] grid) {
        return new Graph(grid).longestPath();
    }

    private static long cnt;

    /**
     * Also sorts arr ascending in place as a side effect; one temp buffer is shared by every
     * merge.
     */
    static long countInversions(int[] arr) {
        cnt = 0;

        final int[] temp = new int[arr.length];
        mergeSort(arr, 0, arr.length - 1, temp);
        return cnt;
    }

    private static void mergeSort(int[] arr, int low, int high, int[] temp) {
        if (low == high) {
            return;
        }

        final int mid = low + ((high - low) / 2);

        mergeSort(arr, low, mid, temp);
        mergeSort(arr, mid + 1, high, temp);
        merge(arr, low, high, mid, temp);
    }

    /**
     * Copies the range to temp so arr can be overwritten while both sorted halves are still read
     * from the copy.
     */
    private static void merge(int[] arr, int low, int high, int mid, int[] temp) {
        for (int i = low; i <= high; i++) {
            temp[i] = arr[i];
        }

        int f = low;
        int s = mid + 1;
        int i = f;

        while (f <= mid && s <= high) {
            final int a = temp[f];
            final int b = temp[s];

            if (a <= b) {
                f++;
                arr[i] = a;
            } else {
                // The right element is smaller than every left element still waiting, so each of
                // those mid - f + 1 pairs is an inversion; merging [2,3] with [1] adds 2.
                cnt += (mid - f + 1);
                s++;
                arr[i] = b;
            }
            i++;
        }

        // Leftover right-half elements already sit at their final indices in arr, so only the left
        // remainder needs copying.
        while (f <= mid) {
            arr[i] = temp[f];
            i++;
            f++;
        }
    }

    class Player {
        String name;
        int score;

        Player(String name, int score) {
            this.name = name;
            this.score = score;
        }
    }

    /**
     * Orders players by score descending, then by name ascending. Scores 10 and 7 give diff 7 - 10
     * = -3, which puts the 10 first.
     */
    class Checker implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            Player p1 = (Player) o1;
            Player p2 = (Player) o2;

            int diff = p2.score - p1.score;
            if (diff == 0) {
                return p1.name.compareTo(p2.name);
            }

            return diff;
        }
    }


    /**
     * Counts each magazine word, then spends one count per note word. Prints No at the first word
     * that is missing or used up, otherwise Yes; words must match case exactly.
     */
    private static void checkMagazine(String[] magazine, String[] note) {

        final HashMap<String, Integer> map = new HashMap<>();

        for (String word : magazine) {
            Integer integer = map.get(word);
            if (integer == null) {
                map.put(word, 1);
            } else {
                map.put(word, integer + 1);
            }
        }

        for (String word : note) {
            Integer integer = map.get(word);
            if (integer == null || map.get(word) == 0) {
                System.out.println("No");
                return;
            } else {
                map.put(word, integer - 1);
            }
        }

        System.out.println("Yes");
    }

    /**
     * Counts the deletions needed to make a and b anagrams: letters of a add, letters of b
     * subtract, and the absolute leftovers are summed. "cde" and "abc" leave a, b, d and e at ±1,
     * so the result is 4. Each character, after trimming and lowercasing, must be a to z to index
     * the 26 slots.
     */
    private static int makeAnagram(String a, String b) {

        int[] arr = new int[26];

        char[] chars = a.trim().toLowerCase().toCharArray();

        for (char aChar : chars) {
            arr[aChar - 'a']++;
        }

        chars = b.trim().toLowerCase().toCharArray();

        for (char aChar : chars) {
            arr[aChar - 'a']--;
        }

        int sum = 0;
        for (int i : arr) {
            sum += Math.abs(i);
        }

        return sum;
    }

    /**
     * Values that appear in pairs cancel under XOR, so [1,2,1] returns 2; an empty array returns
     * 0.
     */
    public static int lonelyInteger(int[] a) {
        int ret = 0;
        for (int anA : a) {
            ret ^= anA;
        }
        return ret;
    }

    public static void bubbleSort(int[] numArray) {
        int n = numArray.length;
        int temp;
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < (n - 1); j++) {
                if (numArray[j] > numArray[j + 1]) {
                    //swap elements
                    temp = numArray[j];
                    numArray[j] = numArray[j + 1];
                    numArray[j + 1] = temp;
                }

            }
        }

    }

    /**
     * Counts coin combinations that sum to money, with each coin reusable; putting coins in the
     * outer loop counts each mix once regardless of order. For coins {1,2} and money 3, coin 1
     * makes arr [1,1,1,1], then coin 2 adds arr[0] and arr[1], so arr[3] = 2.
     */
    public static long makeChange(int[] coins, int money) {
        long[] arr = new long[money+1];
        arr[0] = 1;

        for (int coin : coins) {
            for (int i = coin; i <= money; i++) {
                arr[i] += arr[i-coin];
            }
        }

        return arr[money];
    }





    static class Graph {
        private final int[][] grid;

        Graph(int[][] grid) {
            this.grid = grid;
        }

        /**
         * Cells zeroed by an earlier count return 0 at once, so each region is measured only once.
         */
        public int longestPath() {
            int longestPath = 0;
            for (int i = 0; i < this.grid.length; i++) {
                for (int j = 0; j < this.grid[i].length; j++) {
                    longestPath = Math.max(longestPath,
                            count(new Location(i, j)));
                }
            }
            return longestPath;
        }

        /**
         * Counts depth-first over eight neighbours; zeroing the cell before recursing keeps the
         * walk from coming back to it.
         */
        private int count(Location location) {
            if (this.outOfBounds(location) || this.isZero(location)) {
                return 0;
            }
            int size = 1;
            this.visit(location);
            for (Direction d : Direction.values()) {
                size += count(location.move(d));
            }
            return size;
        }

        private void visit(Location location) {
            this.grid[location.row][location.col] = 0;
        }

        private boolean isZero(Location location) {
            return this.grid[location.row][location.col] == 0;
        }

        private boolean outOfBounds(Location location) {
            return location == null || location.row < 0 || location.col < 0
                    || location.row >= this.grid.length || location.col >= this.grid[0].length;
        }
    }

    static class Location {
        final int row;
        final int col;

        public Location(int row, int col) {
            this.row = row;
            this.col = col;
        }

        Location move(Direction d) {
            switch (d) {
                case EAST:
                    return new Location(this.row, this.col + 1);
                case WEST:
                    return new Location(this.row, this.col - 1);
                case NORTH:
                    return new Location(this.row - 1, this.col);
                case SOUTH:
                    return new Location(this.row + 1, this.col);
                case NORTHEAST:
                    return new Location(this.row - 1, this.col + 1);
                case NORTHWEST:
                    return new Location(this.row - 1, this.col - 1);
                case SOUTHEAST:
                    return new Location(this.row + 1, this.col + 1);
                case SOUTHWEST:
                    return new Location(this.row + 1, this.col - 1);
                default:
                    return null;
            }
        }
    }

    enum Direction {
        NORTH, EAST, WEST, SOUTH, NORTHEAST, NORTHWEST, SOUTHEAST, SOUTHWEST
    }


    /**
     * Builds a FIFO queue from two stacks: enqueue pushes onto one, and reads come from the other,
     * which has the oldest element on top. On an empty queue, the Stack calls throw
     * EmptyStackException.
     */
    public static class MyQueue<T> {
        Stack<T> stackNewestOnTop = new Stack<T>();
        Stack<T> stackOldestOnTop = new Stack<T>();

        public void enqueue(T value) { // Push onto newest stack
            stackNewestOnTop.push(value);
        }

        public T peek() {
            prepOld();
            return stackOldestOnTop.peek();
        }

        public T dequeue() {
            prepOld();
            return stackOldestOnTop.pop();
        }

        // move elements from newest to oldest only if oldest is empty
        private void prepOld() {
            // Refilling only when empty keeps elements already moved ahead of newer ones: enqueue
            // 1 and 2, dequeue 1, enqueue 3, and 2 still comes out before 3.
            if (stackOldestOnTop.isEmpty()) {
                while (!stackNewestOnTop.isEmpty()) {
                    T o = stackNewestOnTop.pop();
                    stackOldestOnTop.push(o);
                }
            }
        }
    }


}
