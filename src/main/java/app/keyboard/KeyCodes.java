/*
 * Holds a fixed set of long key values, each taken from a c_2.d call made once in the static
 * initializer, alongside many more calls whose results are dropped. The class has only static
 * members: callers read the fields and compare them with isSameKey, which is plain equality. The
 * fields are final, so they stay fixed once set, and all the calls run top to bottom only when the
 * class is first initialized.
 */
package app.keyboard;

/**
 * Declared abstract, so it cannot be instantiated directly; all use goes through its static
 * members.
 */
public abstract class KeyCodes {
    /**
     * The only field set to a literal rather than a d result; it is an int, so passing it to
     * isSameKey widens it to 0L.
     */
    public static final int noKeyGroup;
    /**
     * Each long field below is assigned exactly once in the static block, from the d call with one
     * specific argument; see that assignment for which one.
     */
    public static final long back;
    public static final long directionUp;
    public static final long directionDown;
    public static final long directionLeft;
    public static final long directionRight;
    public static final long directionCenter;
    public static final long tab;
    public static final long spacebar;
    public static final long enter;
    public static final long escape;
    public static final long pageUp;
    public static final long pageDown;
    public static final long numPadEnter;

    // Every native key code is converted once; only some results are kept in fields.
    static {
        noKeyGroup = 0;
        // Results of these calls are discarded, but the calls still run, in listed order, as part
        // of class initialization.
        io.channel.com.bumptech.glide.c_2.d(0);
        io.channel.com.bumptech.glide.c_2.d(1);
        io.channel.com.bumptech.glide.c_2.d(2);
        io.channel.com.bumptech.glide.c_2.d(3);
        back = io.channel.com.bumptech.glide.c_2.d(4);
        // registerKeyCodes takes five int arguments per call and any result is unused; the
        // argument groups follow no numeric order, so keep each group intact when editing.
        util.StringUtils.registerKeyCodes(259, 260, 261, 262, 263);
        util.StringUtils.registerKeyCodes(280, 281, 282, 283, 5);
        io.channel.com.bumptech.glide.c_2.d(6);
        directionUp = io.channel.com.bumptech.glide.c_2.d(19);
        directionDown = io.channel.com.bumptech.glide.c_2.d(20);
        directionLeft = io.channel.com.bumptech.glide.c_2.d(21);
        directionRight = io.channel.com.bumptech.glide.c_2.d(22);
        directionCenter = io.channel.com.bumptech.glide.c_2.d(23);
        util.StringUtils.registerKeyCodes(268, 269, 270, 271, 24);
        util.StringUtils.registerKeyCodes(25, 26, 27, 28, 7);
        util.StringUtils.registerKeyCodes(8, 9, 10, 11, 12);
        util.StringUtils.registerKeyCodes(13, 14, 15, 16, 81);
        util.StringUtils.registerKeyCodes(69, 17, 70, 18, 29);
        util.StringUtils.registerKeyCodes(30, 31, 32, 33, 34);
        util.StringUtils.registerKeyCodes(35, 36, 37, 38, 39);
        util.StringUtils.registerKeyCodes(40, 41, 42, 43, 44);
        util.StringUtils.registerKeyCodes(45, 46, 47, 48, 49);
        util.StringUtils.registerKeyCodes(50, 51, 52, 53, 54);
        util.StringUtils.registerKeyCodes(55, 56, 57, 58, 59);
        io.channel.com.bumptech.glide.c_2.d(60);
        tab = io.channel.com.bumptech.glide.c_2.d(61);
        spacebar = io.channel.com.bumptech.glide.c_2.d(62);
        io.channel.com.bumptech.glide.c_2.d(63);
        io.channel.com.bumptech.glide.c_2.d(64);
        io.channel.com.bumptech.glide.c_2.d(65);
        enter = io.channel.com.bumptech.glide.c_2.d(66);
        io.channel.com.bumptech.glide.c_2.d(67);
        io.channel.com.bumptech.glide.c_2.d(112);
        // escape comes from d(111), which runs after d(112); calls follow the listed order, not
        // numeric order.
        escape = io.channel.com.bumptech.glide.c_2.d(111);
        util.StringUtils.registerKeyCodes(113, 114, 115, 116, 117);
        util.StringUtils.registerKeyCodes(118, 119, 120, 121, 122);
        util.StringUtils.registerKeyCodes(123, 124, 277, 278, 279);
        util.StringUtils.registerKeyCodes(68, 71, 72, 76, 73);
        util.StringUtils.registerKeyCodes(74, 75, 77, 78, 79);
        io.channel.com.bumptech.glide.c_2.d(80);
        io.channel.com.bumptech.glide.c_2.d(82);
        io.channel.com.bumptech.glide.c_2.d(83);
        io.channel.com.bumptech.glide.c_2.d(84);
        pageUp = io.channel.com.bumptech.glide.c_2.d(92);
        pageDown = io.channel.com.bumptech.glide.c_2.d(93);
        util.StringUtils.registerKeyCodes(94, 95, 96, 97, 98);
        util.StringUtils.registerKeyCodes(99, 100, 101, 102, 103);
        util.StringUtils.registerKeyCodes(104, 105, 106, 107, 108);
        util.StringUtils.registerKeyCodes(109, 110, 188, 189, 190);
        util.StringUtils.registerKeyCodes(191, 192, 193, 194, 195);
        util.StringUtils.registerKeyCodes(196, 197, 198, 199, 200);
        util.StringUtils.registerKeyCodes(201, 202, 203, 125, 131);
        util.StringUtils.registerKeyCodes(132, 133, 134, 135, 136);
        util.StringUtils.registerKeyCodes(137, 138, 139, 140, 141);
        util.StringUtils.registerKeyCodes(142, 143, 144, 145, 146);
        util.StringUtils.registerKeyCodes(147, 148, 149, 150, 151);
        util.StringUtils.registerKeyCodes(152, 153, 154, 155, 156);
        io.channel.com.bumptech.glide.c_2.d(157);
        io.channel.com.bumptech.glide.c_2.d(158);
        io.channel.com.bumptech.glide.c_2.d(159);
        // numPadEnter is the last field assigned; every later call runs only for whatever effect
        // it has.
        numPadEnter = io.channel.com.bumptech.glide.c_2.d(160);
        util.StringUtils.registerKeyCodes(161, 162, 163, 126, 127);
        util.StringUtils.registerKeyCodes(85, 86, 130, 87, 88);
        util.StringUtils.registerKeyCodes(89, 90, 128, 222, 129);
        util.StringUtils.registerKeyCodes(226, 272, 273, 274, 275);
        util.StringUtils.registerKeyCodes(91, 164, 165, 166, 167);
        util.StringUtils.registerKeyCodes(168, 169, 170, 171, 172);
        util.StringUtils.registerKeyCodes(173, 174, 175, 176, 177);
        util.StringUtils.registerKeyCodes(178, 179, 180, 181, 182);
        util.StringUtils.registerKeyCodes(183, 184, 185, 186, 187);
        util.StringUtils.registerKeyCodes(204, 205, 206, 207, 208);
        util.StringUtils.registerKeyCodes(209, 210, 211, 212, 213);
        util.StringUtils.registerKeyCodes(214, 215, 216, 217, 218);
        util.StringUtils.registerKeyCodes(219, 220, 221, 223, 224);
        util.StringUtils.registerKeyCodes(276, 225, 229, 230, 231);
        util.StringUtils.registerKeyCodes(232, 233, 234, 235, 236);
        util.StringUtils.registerKeyCodes(237, 238, 239, 240, 241);
        util.StringUtils.registerKeyCodes(242, 243, 244, 245, 246);
        util.StringUtils.registerKeyCodes(247, 248, 249, 250, 251);
        util.StringUtils.registerKeyCodes(252, 253, 254, 255, 256);
        util.StringUtils.registerKeyCodes(257, 258, 264, 265, 266);
        util.StringUtils.registerKeyCodes(267, 284, 285, 286, 287);
        // Final call in the block; if this or any earlier call throws, class initialization fails
        // and the class cannot be used afterward in that class loader.
        io.channel.com.bumptech.glide.c_2.d(288);
    }

    /**
     * Returns true only when both values are exactly equal; for example isSameKey(enter, enter) is
     * true, while isSameKey(enter, noKeyGroup) is true only if enter happens to be 0.
     */
    public static final boolean isSameKey(long keyCode, long keyGroup) {
        return keyCode == keyGroup;
    }
}
