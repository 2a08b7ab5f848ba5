package unnamed;

/**
 * 金流服務介面
 */
public abstract interface GatewayService {
	/** 傳回需要檢查的欄位 */
	public abstract String[] getResultFields ();
	
	/** 傳送交易資訊 */
	public abstract String sendTransaction (String sendingMsg, String smsKey, String priKey);
	
	/** 取得交易編號 */
	public abstract String nextTransactionId();
	
	/** 查詢交易資訊 */
	public abstract String queryStatus (String transactionId, String sendingMsg);
	
} // interface GatewayService
