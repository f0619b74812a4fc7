/*
 * Integer constants shared as codes, plus one string key. Most names carry their own value, and
 * several values repeat under different names, so a value alone does not tell which constant
 * produced it.
 */
package unnamed;

public class RequestCodes{

    /**
     * These have the same values as Code1D and Code2E below. Because Java rejects duplicate case
     * labels, one switch cannot list both constants of such a pair.
     */
    public static final int Code1B = 0x01;
    public static final int Code2C = 0x02;

    /**
     * Code1D, Code2E and Code4F are distinct powers of two, so they can be combined with | and
     * tested with & without overlap. Example: 1 | 4 gives 5, which is also the value of Code5H.
     */
    public static final int Code1D = 0x01;
    public static final int Code2E = 0x02;
    public static final int Code4F = 0x04;

    public static final int Code3G = 0x03;
    public static final int Code5H = 0x05;
    public static final int Code6I = 0x06;

    public static final int   Code7J  =	7	;
    public static final int   Code8K  =	8	;
    public static final int   Code9L  =	9	;
    public static final int   Code10M  =	10	;
    public static final int   Code11N  =	11	;
    public static final int   Code13O  =	13	;
    public static final int   Code15P  =	15	;
    public static final int   Code17Q  =	17	;
    public static final int   Code16R  =	16	;
    public static final int   Code18S  =	18	;
    public static final int   Code19T  =	19	;
    public static final int   Code20U  =	20	;
    public static final int   Code21V  =	21	;
    public static final int   Code22W  =	22	;
    public static final int   Code23X  =	23	;
    public static final int   Code31Y  =	31	;
    public static final int   Code32Z  =	32	;

    /**
     * Names with lowercase suffixes reuse small values: Code1a, Code1i, Code1j, Code1l, Code1n and
     * Code1p all equal 1, as do Code1B and Code1D.
     */
    public static final int   Code1a  =	1	;
    public static final int   Code33a  =	33	;
    public static final int   Code2b  =	2	;
    public static final int   Code40b  =	40	;
    public static final int   Code3c  =	3	;
    public static final int   Code41c  =	41	;
    public static final int   Code42d  =	42	;
    public static final int   Code43e  =	43	;
    public static final int   Code44f  =	44	;
    public static final int   Code45g  =	45	;

    public static final int   Code1i  =	1	;
    public static final int   Code1j  =	1	;
    public static final int   Code2k  =	2	;
    public static final int   Code1l  =	1	;
    public static final int   Code2m  =	2	;
    public static final int   Code1n  =	1	;
    public static final int   Code2o  =	2	;
    public static final int   Code1p  =	1	;
    public static final int   Code2q  =	2	;
    public static final int   Code3r  =	3	;
    public static final int   Code7020  =	7020	;
    public static final int   Code7021  =	7021	;
    public static final int   Code7022  =	7022	;
    public static final int   Code7024  =	7024	;
    public static final int   Code7040  =	7040	;
    public static final int   Code7041  =	7041	;
    public static final int   Code7042  =	7042	;
    public static final int   Code7044  =	7044	;
    public static final int   Code7045  =	7045	;
    public static final int   Code7046  =	7046	;
    public static final int   Code7047  =	7047	;
    public static final int   Code7048  =	7048	;
    public static final int   Code7049  =	7049	;
    public static final int   Code7050  =	7050	;
    /**
     * The only String constant here; it is a key name, not a numeric code.
     */
    public static final String GAME_FLAG_KEY = "gameFlag";
    /**
     * Code7051w and Code7051 share the value 7051.
     */
    public static final int   Code7051w  =	7051	;
    public static final int   Code7051  =	7051	;

    public static final int   Code7060  =	7060	;
    public static final int   Code7011  =	7011	;

    public static final int   Code7023 =  7023;

    public static final int   Code7080  =	7080	;
    public static final int   Code7081  =	7081	;
    public static final int   Code7082  =	 7082	;

    public static final int   Code7052  =	7052	;
    public static final int   Code7068  =	7068	;
}
