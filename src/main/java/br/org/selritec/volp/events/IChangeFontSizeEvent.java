package br.org.selritec.volp.events;

/**
 * Interface para mover a chamada dos métodos nos adapters.
 * 
 */
public interface IChangeFontSizeEvent {

	/**
	 * Informa ao dataAdapter que o dataSource mudou.
	 */
	void notifyDataSetChanged();
	
	/**
	 * Aumenta a fonte das instâncias que chamarem o método.
	 */
	void increaseFontSize();
	
	/**
	 * Diminui a fonte das instâncias que chamarem o método.
	 */
	void decreaseFontSize();
}
