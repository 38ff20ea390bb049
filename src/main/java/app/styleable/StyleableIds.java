/*
 * Holds 40 fixed integer tables as public static arrays, each allocated at its declared length and
 * then filled slot by slot in one static initializer. Class initialization runs the allocations
 * first and the filling block after, so code reading a field through this class sees every slot
 * already set; no slot is left at its default 0. Within every table the values rise strictly. The
 * smaller values, around 16.8 million, always come before the larger ones, near 2.13 billion. The
 * abstract class declares no instance members and serves only to group these tables.
 */
package app.styleable;

public abstract class StyleableIds {
    /**
     * Three lower-band values then five upper-band ones; entry 0 equals attrSet19[0], and entry 3,
     * 2130903440, recurs in attrSet14, attrSet19, attrSet31 and attrSet35.
     */
    public static final int[] attrSet01 = new int[8];
    /**
     * Three consecutive values, 2130903717 through 2130903719, all in the upper band.
     */
    public static final int[] attrSet02 = new int[3];
    /**
     * Twelve upper-band values only; indices 1 to 5 run from 2130903128 to 2130903133 with
     * 2130903130 absent.
     */
    public static final int[] attrSet03 = new int[12];
    /**
     * Its first value, 16843072, is also attrSet06[1].
     */
    public static final int[] attrSet04 = new int[2];
    /**
     * The last two entries, 2130904029 and 2130904032, also sit at adjacent indices in attrSet07,
     * attrSet14, attrSet19, attrSet23 and attrSet39, and make up all of attrSet26; attrSet30
     * carries only the first.
     */
    public static final int[] attrSet05 = new int[22];
    public static final int[] attrSet06 = new int[13];
    /**
     * Forty-two entries, indices 0 to 41: seven lower-band values followed by thirty-five
     * upper-band ones.
     */
    public static final int[] attrSet07 = new int[42];
    /**
     * Shares 2130904026 and 2130904072 with attrSet20, whose remaining value is not in this table.
     */
    public static final int[] attrSet08 = new int[7];
    public static final int[] attrSet09 = new int[2];
    public static final int[] attrSet10 = new int[3];
    public static final int[] attrSet11 = new int[23];
    public static final int[] attrSet12 = new int[2];
    /**
     * Two adjacent values; attrSet15 holds just the first, 2130903138.
     */
    public static final int[] attrSet13 = new int[2];
    public static final int[] attrSet14 = new int[17];
    public static final int[] attrSet15 = new int[1];
    public static final int[] attrSet16 = new int[2];
    /**
     * Two lower-band values ahead of one upper-band value.
     */
    public static final int[] attrSet17 = new int[3];
    public static final int[] attrSet18 = new int[3];
    /**
     * Twenty-one entries, six lower-band and fifteen upper-band; indices 1 to 4 reappear as
     * attrSet22[0..3].
     */
    public static final int[] attrSet19 = new int[21];
    public static final int[] attrSet20 = new int[3];
    public static final int[] attrSet21 = new int[10];
    /**
     * Four lower-band values, the same run as attrSet19[1..4], then six upper-band ones.
     */
    public static final int[] attrSet22 = new int[10];
    public static final int[] attrSet23 = new int[13];
    /**
     * attrSet25 is this table without its middle value, 2130903203.
     */
    public static final int[] attrSet24 = new int[3];
    public static final int[] attrSet25 = new int[2];
    public static final int[] attrSet26 = new int[2];
    /**
     * Differs from attrSet28 only at index 0; indices 1 and 2 hold the same pair in both.
     */
    public static final int[] attrSet27 = new int[3];
    public static final int[] attrSet28 = new int[3];
    public static final int[] attrSet29 = new int[5];
    public static final int[] attrSet30 = new int[5];
    public static final int[] attrSet31 = new int[14];
    /**
     * Its single value equals attrSet10[1].
     */
    public static final int[] attrSet32 = new int[1];
    public static final int[] attrSet33 = new int[1];
    public static final int[] attrSet34 = new int[10];
    public static final int[] attrSet35 = new int[8];
    /**
     * Twenty-six entries, all upper-band, spanning 2130904138 to 2130904165.
     */
    public static final int[] attrSet36 = new int[26];
    /**
     * Twelve lower-band values, then four upper-band ones.
     */
    public static final int[] attrSet37 = new int[16];
    public static final int[] attrSet38 = new int[1];
    /**
     * The longest table: 67 entries, indices 0 to 66, seven lower-band then sixty upper-band.
     */
    public static final int[] attrSet39 = new int[67];
    public static final int[] attrSet40 = new int[3];

    static {
        // Each array was allocated with exactly as many slots as it receives writes here; an index
        // at or past the length would throw during class initialization and surface as
        // ExceptionInInitializerError, so adding a value means raising the declared length too.
        attrSet01[0] = 16842964;
        attrSet01[1] = 16843919;
        attrSet01[2] = 16844096;
        attrSet01[3] = 2130903440;
        attrSet01[4] = 2130903469;
        attrSet01[5] = 2130903721;
        attrSet01[6] = 2130903722;
        attrSet01[7] = 2130904108;

        attrSet02[0] = 2130903717;
        attrSet02[1] = 2130903718;
        attrSet02[2] = 2130903719;

        attrSet03[0] = 2130903117;
        attrSet03[1] = 2130903128;
        attrSet03[2] = 2130903129;
        attrSet03[3] = 2130903131;
        attrSet03[4] = 2130903132;
        attrSet03[5] = 2130903133;
        attrSet03[6] = 2130903572;
        attrSet03[7] = 2130903573;
        attrSet03[8] = 2130903806;
        attrSet03[9] = 2130903889;
        attrSet03[10] = 2130904311;
        attrSet03[11] = 2130904312;

        attrSet04[0] = 16843072;
        attrSet04[1] = 2130903612;

        attrSet05[0] = 16843039;
        attrSet05[1] = 16843040;
        attrSet05[2] = 16843840;
        attrSet05[3] = 2130903126;
        attrSet05[4] = 2130903140;
        attrSet05[5] = 2130903141;
        attrSet05[6] = 2130903142;
        attrSet05[7] = 2130903143;
        attrSet05[8] = 2130903144;
        attrSet05[9] = 2130903146;
        attrSet05[10] = 2130903147;
        attrSet05[11] = 2130903148;
        attrSet05[12] = 2130903550;
        attrSet05[13] = 2130903763;
        attrSet05[14] = 2130903764;
        attrSet05[15] = 2130903765;
        attrSet05[16] = 2130903905;
        attrSet05[17] = 2130903907;
        attrSet05[18] = 2130903908;
        attrSet05[19] = 2130903911;
        attrSet05[20] = 2130904029;
        attrSet05[21] = 2130904032;

        // Two lower-band values, then a run from 2130903185 to 2130903191 without 2130903188, and
        // a sparser run from 2130903331 to 2130903337.
        attrSet06[0] = 16843071;
        attrSet06[1] = 16843072;
        attrSet06[2] = 2130903185;
        attrSet06[3] = 2130903186;
        attrSet06[4] = 2130903187;
        attrSet06[5] = 2130903189;
        attrSet06[6] = 2130903190;
        attrSet06[7] = 2130903191;
        attrSet06[8] = 2130903331;
        attrSet06[9] = 2130903332;
        attrSet06[10] = 2130903334;
        attrSet06[11] = 2130903335;
        attrSet06[12] = 2130903337;

        // Position matters: inserting a value in this table shifts every later index, so
        // 2130904029 would move from index 37 to 38.
        attrSet07[0] = 16842804;
        attrSet07[1] = 16842901;
        attrSet07[2] = 16842904;
        attrSet07[3] = 16842923;
        attrSet07[4] = 16843039;
        attrSet07[5] = 16843087;
        attrSet07[6] = 16843237;
        attrSet07[7] = 2130903212;
        attrSet07[8] = 2130903213;
        attrSet07[9] = 2130903217;
        attrSet07[10] = 2130903218;
        attrSet07[11] = 2130903220;
        attrSet07[12] = 2130903221;
        attrSet07[13] = 2130903222;
        attrSet07[14] = 2130903224;
        attrSet07[15] = 2130903225;
        attrSet07[16] = 2130903226;
        attrSet07[17] = 2130903227;
        attrSet07[18] = 2130903228;
        attrSet07[19] = 2130903229;
        attrSet07[20] = 2130903230;
        attrSet07[21] = 2130903235;
        attrSet07[22] = 2130903236;
        attrSet07[23] = 2130903237;
        attrSet07[24] = 2130903239;
        attrSet07[25] = 2130903255;
        attrSet07[26] = 2130903256;
        attrSet07[27] = 2130903257;
        attrSet07[28] = 2130903258;
        attrSet07[29] = 2130903259;
        attrSet07[30] = 2130903260;
        attrSet07[31] = 2130903261;
        attrSet07[32] = 2130903456;
        attrSet07[33] = 2130903563;
        attrSet07[34] = 2130903576;
        attrSet07[35] = 2130903581;
        attrSet07[36] = 2130903991;
        attrSet07[37] = 2130904029;
        attrSet07[38] = 2130904032;
        attrSet07[39] = 2130904061;
        attrSet07[40] = 2130904218;
        attrSet07[41] = 2130904234;

        attrSet08[0] = 2130903211;
        attrSet08[1] = 2130903231;
        attrSet08[2] = 2130903232;
        attrSet08[3] = 2130903233;
        attrSet08[4] = 2130904026;
        attrSet08[5] = 2130904070;
        attrSet08[6] = 2130904072;

        attrSet09[0] = 2130903251;
        attrSet09[1] = 2130903254;

        attrSet10[0] = 2130903252;
        attrSet10[1] = 2130903794;
        attrSet10[2] = 2130904027;

        // Upper band only; indices 4 to 11 form an unbroken run from 2130903471 to 2130903478.
        attrSet11[0] = 2130903266;
        attrSet11[1] = 2130903267;
        attrSet11[2] = 2130903268;
        attrSet11[3] = 2130903338;
        attrSet11[4] = 2130903471;
        attrSet11[5] = 2130903472;
        attrSet11[6] = 2130903473;
        attrSet11[7] = 2130903474;
        attrSet11[8] = 2130903475;
        attrSet11[9] = 2130903476;
        attrSet11[10] = 2130903477;
        attrSet11[11] = 2130903478;
        attrSet11[12] = 2130903485;
        attrSet11[13] = 2130903545;
        attrSet11[14] = 2130903809;
        attrSet11[15] = 2130904012;
        attrSet11[16] = 2130904014;
        attrSet11[17] = 2130904109;
        attrSet11[18] = 2130904259;
        attrSet11[19] = 2130904261;
        attrSet11[20] = 2130904262;
        attrSet11[21] = 2130904269;
        attrSet11[22] = 2130904273;

        attrSet12[0] = 2130903655;
        attrSet12[1] = 2130903656;

        attrSet13[0] = 2130903138;
        attrSet13[1] = 2130903139;

        // Index 0, 16842766, is also attrSet39[0]; the rest are upper-band values.
        attrSet14[0] = 16842766;
        attrSet14[1] = 2130903126;
        attrSet14[2] = 2130903127;
        attrSet14[3] = 2130903152;
        attrSet14[4] = 2130903440;
        attrSet14[5] = 2130903456;
        attrSet14[6] = 2130903491;
        attrSet14[7] = 2130903492;
        attrSet14[8] = 2130903563;
        attrSet14[9] = 2130903574;
        attrSet14[10] = 2130903808;
        attrSet14[11] = 2130903961;
        attrSet14[12] = 2130903991;
        attrSet14[13] = 2130904029;
        attrSet14[14] = 2130904032;
        attrSet14[15] = 2130904061;
        attrSet14[16] = 2130904307;

        attrSet15[0] = 2130903138;

        attrSet16[0] = 2130903629;
        attrSet16[1] = 2130903726;

        attrSet17[0] = 16843017;
        attrSet17[1] = 16843264;
        attrSet17[2] = 2130903546;

        // One lower-band value, then the consecutive pair 2130904067 and 2130904068.
        attrSet18[0] = 16843296;
        attrSet18[1] = 2130904067;
        attrSet18[2] = 2130904068;

        attrSet19[0] = 16842964;
        attrSet19[1] = 16843191;
        attrSet19[2] = 16843192;
        attrSet19[3] = 16843193;
        attrSet19[4] = 16843194;
        attrSet19[5] = 16843237;
        attrSet19[6] = 2130903126;
        attrSet19[7] = 2130903127;
        attrSet19[8] = 2130903350;
        attrSet19[9] = 2130903440;
        attrSet19[10] = 2130903575;
        attrSet19[11] = 2130903577;
        attrSet19[12] = 2130903578;
        attrSet19[13] = 2130903579;
        attrSet19[14] = 2130903582;
        attrSet19[15] = 2130903583;
        attrSet19[16] = 2130903991;
        attrSet19[17] = 2130904029;
        attrSet19[18] = 2130904032;
        attrSet19[19] = 2130904110;
        attrSet19[20] = 2130904111;

        attrSet20[0] = 2130903210;
        attrSet20[1] = 2130904026;
        attrSet20[2] = 2130904072;

        // One lower-band value, then runs from 2130903378 to 2130903381 at indices 1 to 4 and from
        // 2130904339 to 2130904341 at indices 7 to 9.
        attrSet21[0] = 16843277;
        attrSet21[1] = 2130903378;
        attrSet21[2] = 2130903379;
        attrSet21[3] = 2130903380;
        attrSet21[4] = 2130903381;
        attrSet21[5] = 2130903887;
        attrSet21[6] = 2130903975;
        attrSet21[7] = 2130904339;
        attrSet21[8] = 2130904340;
        attrSet21[9] = 2130904341;

        attrSet22[0] = 16843191;
        attrSet22[1] = 16843192;
        attrSet22[2] = 16843193;
        attrSet22[3] = 16843194;
        attrSet22[4] = 2130903610;
        attrSet22[5] = 2130903622;
        attrSet22[6] = 2130903623;
        attrSet22[7] = 2130903630;
        attrSet22[8] = 2130903631;
        attrSet22[9] = 2130903635;

        // Shares 2130903212 and 2130903217 with attrSet07, at indices 2 and 6 here but 7 and 9
        // there.
        attrSet23[0] = 16843237;
        attrSet23[1] = 2130903188;
        attrSet23[2] = 2130903212;
        attrSet23[3] = 2130903214;
        attrSet23[4] = 2130903215;
        attrSet23[5] = 2130903216;
        attrSet23[6] = 2130903217;
        attrSet23[7] = 2130903991;
        attrSet23[8] = 2130904029;
        attrSet23[9] = 2130904032;
        attrSet23[10] = 2130904104;
        attrSet23[11] = 2130904110;
        attrSet23[12] = 2130904111;

        attrSet24[0] = 2130903183;
        attrSet24[1] = 2130903203;
        attrSet24[2] = 2130904308;

        attrSet25[0] = 2130903183;
        attrSet25[1] = 2130904308;

        attrSet26[0] = 2130904029;
        attrSet26[1] = 2130904032;

        attrSet27[0] = 16843958;
        attrSet27[1] = 16844159;
        attrSet27[2] = 2130903725;

        attrSet28[0] = 16842804;
        attrSet28[1] = 16844159;
        attrSet28[2] = 2130903725;

        attrSet29[0] = 2130903745;
        attrSet29[1] = 2130903747;
        attrSet29[2] = 2130903880;
        attrSet29[3] = 2130904119;
        attrSet29[4] = 2130904260;

        // Three lower-band values, then 2130903762 and 2130904029.
        attrSet30[0] = 16843093;
        attrSet30[1] = 16843097;
        attrSet30[2] = 16843173;
        attrSet30[3] = 2130903762;
        attrSet30[4] = 2130904029;

        // Upper band only, 14 values; 2130903126 and 2130903440 at the start also appear in both
        // attrSet35 and attrSet14.
        attrSet31[0] = 2130903126;
        attrSet31[1] = 2130903440;
        attrSet31[2] = 2130903608;
        attrSet31[3] = 2130903609;
        attrSet31[4] = 2130903614;
        attrSet31[5] = 2130903615;
        attrSet31[6] = 2130903619;
        attrSet31[7] = 2130903620;
        attrSet31[8] = 2130903621;
        attrSet31[9] = 2130903633;
        attrSet31[10] = 2130903634;
        attrSet31[11] = 2130903635;
        attrSet31[12] = 2130903644;
        attrSet31[13] = 2130903813;

        attrSet32[0] = 2130903794;

        attrSet33[0] = 2130903145;

        // Ten upper-band values from 2130903345 to 2130903355 with 2130903350 left out; that
        // missing value is attrSet19[8].
        attrSet34[0] = 2130903345;
        attrSet34[1] = 2130903346;
        attrSet34[2] = 2130903347;
        attrSet34[3] = 2130903348;
        attrSet34[4] = 2130903349;
        attrSet34[5] = 2130903351;
        attrSet34[6] = 2130903352;
        attrSet34[7] = 2130903353;
        attrSet34[8] = 2130903354;
        attrSet34[9] = 2130903355;

        // Only index 0 is lower-band; 2130903126 and 2130903127 at indices 4 and 5 are the same
        // adjacent pair found at attrSet14[1..2] and attrSet19[6..7].
        attrSet35[0] = 16843039;
        attrSet35[1] = 2130903077;
        attrSet35[2] = 2130903100;
        attrSet35[3] = 2130903123;
        attrSet35[4] = 2130903126;
        attrSet35[5] = 2130903127;
        attrSet35[6] = 2130903440;
        attrSet35[7] = 2130903804;

        // Values rise by one per index up to index 21; after that the steps are 2, 2, 1 and 1,
        // ending at 2130904165.
        attrSet36[0] = 2130904138;
        attrSet36[1] = 2130904139;
        attrSet36[2] = 2130904140;
        attrSet36[3] = 2130904141;
        attrSet36[4] = 2130904142;
        attrSet36[5] = 2130904143;
        attrSet36[6] = 2130904144;
        attrSet36[7] = 2130904145;
        attrSet36[8] = 2130904146;
        attrSet36[9] = 2130904147;
        attrSet36[10] = 2130904148;
        attrSet36[11] = 2130904149;
        attrSet36[12] = 2130904150;
        attrSet36[13] = 2130904151;
        attrSet36[14] = 2130904152;
        attrSet36[15] = 2130904153;
        attrSet36[16] = 2130904154;
        attrSet36[17] = 2130904155;
        attrSet36[18] = 2130904156;
        attrSet36[19] = 2130904157;
        attrSet36[20] = 2130904158;
        attrSet36[21] = 2130904159;
        attrSet36[22] = 2130904161;
        attrSet36[23] = 2130904163;
        attrSet36[24] = 2130904164;
        attrSet36[25] = 2130904165;

        // The lower-band run from 16842901 to 16842907 skips 16842905, and indices 0 and 3 also
        // appear as attrSet07[1] and attrSet07[2].
        attrSet37[0] = 16842901;
        attrSet37[1] = 16842902;
        attrSet37[2] = 16842903;
        attrSet37[3] = 16842904;
        attrSet37[4] = 16842906;
        attrSet37[5] = 16842907;
        attrSet37[6] = 16843105;
        attrSet37[7] = 16843106;
        attrSet37[8] = 16843107;
        attrSet37[9] = 16843108;
        attrSet37[10] = 16843692;
        attrSet37[11] = 16844165;
        attrSet37[12] = 2130903534;
        attrSet37[13] = 2130903543;
        attrSet37[14] = 2130904171;
        attrSet37[15] = 2130904229;

        attrSet38[0] = 2130904223;

        // Indices 7 to 17 are the unbroken run from 2130903159 to 2130903169; further runs follow,
        // such as 2130904096 to 2130904100 at indices 59 to 63.
        attrSet39[0] = 16842766;
        attrSet39[1] = 16842906;
        attrSet39[2] = 16843039;
        attrSet39[3] = 16843071;
        attrSet39[4] = 16843088;
        attrSet39[5] = 16843095;
        attrSet39[6] = 16843098;
        attrSet39[7] = 2130903159;
        attrSet39[8] = 2130903160;
        attrSet39[9] = 2130903161;
        attrSet39[10] = 2130903162;
        attrSet39[11] = 2130903163;
        attrSet39[12] = 2130903164;
        attrSet39[13] = 2130903165;
        attrSet39[14] = 2130903166;
        attrSet39[15] = 2130903167;
        attrSet39[16] = 2130903168;
        attrSet39[17] = 2130903169;
        attrSet39[18] = 2130903356;
        attrSet39[19] = 2130903357;
        attrSet39[20] = 2130903358;
        attrSet39[21] = 2130903359;
        attrSet39[22] = 2130903360;
        attrSet39[23] = 2130903361;
        attrSet39[24] = 2130903448;
        attrSet39[25] = 2130903449;
        attrSet39[26] = 2130903450;
        attrSet39[27] = 2130903451;
        attrSet39[28] = 2130903452;
        attrSet39[29] = 2130903453;
        attrSet39[30] = 2130903460;
        attrSet39[31] = 2130903461;
        attrSet39[32] = 2130903462;
        attrSet39[33] = 2130903463;
        attrSet39[34] = 2130903464;
        attrSet39[35] = 2130903465;
        attrSet39[36] = 2130903466;
        attrSet39[37] = 2130903470;
        attrSet39[38] = 2130903558;
        attrSet39[39] = 2130903559;
        attrSet39[40] = 2130903560;
        attrSet39[41] = 2130903561;
        attrSet39[42] = 2130903566;
        attrSet39[43] = 2130903567;
        attrSet39[44] = 2130903568;
        attrSet39[45] = 2130903569;
        attrSet39[46] = 2130903915;
        attrSet39[47] = 2130903916;
        attrSet39[48] = 2130903917;
        attrSet39[49] = 2130903918;
        attrSet39[50] = 2130903919;
        attrSet39[51] = 2130903932;
        attrSet39[52] = 2130903933;
        attrSet39[53] = 2130903934;
        attrSet39[54] = 2130903956;
        attrSet39[55] = 2130903957;
        attrSet39[56] = 2130903958;
        // This adjacent pair, 2130904029 and 2130904032, is the one repeated across the tables
        // listed at attrSet05.
        attrSet39[57] = 2130904029;
        attrSet39[58] = 2130904032;
        attrSet39[59] = 2130904096;
        attrSet39[60] = 2130904097;
        attrSet39[61] = 2130904098;
        attrSet39[62] = 2130904099;
        attrSet39[63] = 2130904100;
        attrSet39[64] = 2130904123;
        attrSet39[65] = 2130904124;
        attrSet39[66] = 2130904125;

        // Last table filled; after this, class initialization is complete and every array holds
        // these values unless other code writes into it, since final fixes only the array
        // reference.
        attrSet40[0] = 16842804;
        attrSet40[1] = 2130903454;
        attrSet40[2] = 2130903455;

    }
}
