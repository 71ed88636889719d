/**
 * Tests a string for palindrome by recursion, evaluates a boolean expression in t with a recursive
 * descent parser, and in main prints a product of falling factors. The parser methods share pos
 * and currentToken, and each method that consumes a symbol calls getNextToken first. Precedence
 * runs from ~ (tightest) through & and + to > (loosest), with each primed method folding its
 * operator left to right. Each step prints the current token with a tag, so the output traces the
 * parse.
 */
public class Test
{
    public static void palindrome(String str)
    {
        // Lengths 0 and 1 end the recursion, so strings of both even and odd length stop here.
        if (1 >= str.length())
        {
            System.out.println("Is Palindrome");
            return;
        }

        if (str.charAt(0) == str.charAt(str.length() - 1))
        {
            // Drops both matched ends. For "abca", the a's match and leave "bc", and b differs
            // from c, so it prints not palindrome.
            str = str.substring(1, str.length() - 1);
            palindrome(str);
        }
        else
        {
            System.out.println("Is not Palindrome");
        }
    }

    //Recursive Descent Parser
    int pos = 0;
    String t = "~F";
    /**
     * Field initializers run in order, so t must be declared above this line and must be
     * non-empty.
     */
    char currentToken = t.charAt(pos);
    
    public void getNextToken(){
        if (pos+1 < t.length()){
            currentToken = t.charAt(++pos);
        } else{
            // A space marks end of input; no operator branch matches it, so the primed methods
            // return their incoming value.
            currentToken = ' ';
        }
    }

    public boolean B(){
        System.out.println(currentToken + "B");
        return I();
    }

    public boolean I(){
        System.out.println(currentToken+ "I");
        return IPrime(D());
    }

    public boolean IPrime(boolean incoming){
        if(currentToken == '>'){
            getNextToken();
            System.out.println(currentToken+ "IP");
            boolean intermediateResult;
            boolean temp = D();
            // Computes incoming implies temp, so a false left side gives true; D is still parsed
            // so its tokens are consumed.
            if(incoming == true){
                intermediateResult = temp;
            }else{
                intermediateResult = true;
            }
            return IPrime(intermediateResult);
        }
        return incoming;
    }

    public boolean D(){
        System.out.println(currentToken+ "D"); 
        return DPrime(C());
    }

    public boolean DPrime(boolean incoming){
        if(currentToken == '+'){
            getNextToken();
            System.out.println(currentToken+ "DP");
            boolean intermediateResult;
            boolean temp = C();
            if(incoming == true || temp == true){
                intermediateResult = true;
            }else{
                intermediateResult = false;
            }
            return DPrime(intermediateResult);
        }
        return incoming;
    }

    public boolean C(){
        System.out.println(currentToken+ "C");
        return CPrime(E());
    }

    public boolean CPrime(boolean incoming){
        if(currentToken == '&'){
            getNextToken();
            System.out.println(currentToken+ "CP");
            boolean intermediateResult;
            boolean temp = E();
            if(incoming == true && temp == true){
                intermediateResult = true;
            }else{
                intermediateResult = false;
            }
            return CPrime(intermediateResult);
        }
        return incoming;
    }

    public boolean E(){
        // For "~F", the tilde is consumed, the recursive call reads F and returns false, and the
        // negation yields true.
        if(currentToken == '~'){
            getNextToken();
            System.out.println(currentToken+"E1");
            return !E();
        }

        else if(currentToken == 'T'){
            getNextToken();
            System.out.println(currentToken+"E2");
            return true; //True
        }

        else if(currentToken == 'F'){
            getNextToken();
            System.out.println(currentToken+"E3");
            return false; //False
        }

        else if(currentToken == '('){
            getNextToken();
            System.out.println(currentToken + "E4");
            boolean temp = B();
            // Without a closing parenthesis, this prints the error and returns false, leaving
            // currentToken unconsumed.
            if(currentToken == ')'){
                getNextToken();
                System.out.println(currentToken+"E5");
                return temp;
            }
           else{
                System.out.println("Not a valid expression.");
               return false;
           }
        }
        else{
            System.out.println("Not a valid expression.");
            return false;
        }
    }

    public static void main(String[] args)
    {

        double product = 365;
        // Counts 364 down to 344, so with the starting 365 the product has 22 factors.
        for(int count = 364; count > 343; count--){
            product = count * product;
        }
        System.out.println(product);
        // Divides by 365 to the 22nd power, one 365 per factor, giving a value between 0 and 1.
        System.out.println(product/Math.pow(365,22));
    }
}
