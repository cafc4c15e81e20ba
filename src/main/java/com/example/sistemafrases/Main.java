/*
 * A single Activity that lets the user browse a fixed list of Portuguese phrases. inicioSistema
 * builds the list screen in code, with a scrollable table holding a banner, a logo and one button
 * per phrase. A button calls apresentacaoFrase, which switches to the apresentacao layout and
 * wires back, previous, next and random buttons that each call apresentacaoFrase again with a new
 * index. The flags exibindoFrase and definitivo are shared state: definitivo must be reset to 0
 * before returning to the list, so the next phrase inflates its layout again. The back key uses
 * exibindoFrase to decide between returning to the list and asking to exit.
 */
package com.example.sistemafrases;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.melhoresindiretas.sistemafrases.R;

import java.util.Random;

public class Main extends Activity {
	// 1 while a phrase is being shown, 0 on the list screen
	Integer exibindoFrase;
	/**
	 * The array order sets both the list order and the navigation order, and its length bounds the
	 * wraparound and the random pick.
	 */
	String sources[]={"Não querida, a câmera do celular não ta embaçada. Você que é feia mesmo." 
			,"Eu não ignoro as pessoas. Só finjo não ver os defeitos delas!"
			,"Talvez quando eu não queira mais falar você aprenda a valorizar as minhas palavras!"
			,"Não precisa ter assunto, apenas fale comigo."
			,"Não sou milho pra agradar galinha!"
			,"Se não consegues me vencer, é melhor trocares de inimigo."
			,"O mundo está caindo aos pedaços e você só se preocupa se você está bem!"
			,"Tem vezes que eu não quero pedir, só quero que aconteça!"
			,"Não querida, a câmera do celular não ta embaçada. Você que é feia mesmo."
			,"Quando você começar a entender sobre amor próprio, você saberá seu valor."
			,"Essa aí só não dá pro sapo, porque não sabe qual é macho."
			,"Querida, não é a resolução que é ruim, você que é feia mesmo!"
			,"Aquele momento que chega uma notificação 'fulano comentou seu status', você pensa que é importante e quando vê é um 'kkkkkkk'."
			,"Nada muda se você não tomar atitudes, o princípio deve vir de você!"
			,"Pouco me importo com o que fazem ou dizem os insignificantes, apenas ignoro."
			,"É incrível a habilidade de algumas pessoas de, mesmo com água até o pescoço, não enxergarem que o barco está afundando."
			,"Ouvi uma mulher dizer que os homens são todos iguais e nenhum presta. Quase perguntei como ela fez pra provar todos."
			,"Não entendo como alguém pode ser viciado em drogas em um mundo que existe chocolate e internet."
			,"Eu confio desconfiando!"
			,"Antes de abrir a boca, abra sua mente."
			,"Se você não disser nada, continuará em silêncio!"	
			,"Atenção! Carinho e blush, se não forem usados na medida certa, podem fazer você se passar por palhaço."
			,"Se você não disser nada, continuará em silêncio!"
			,"As mulheres dizem todo homem é igual, mas não valoriza aqueles que fazem a diferença."
			,"E se faltar sorte, que sobre atitude!"
			,"Mais bonita é a mulher que tem vergonha na cara, ao invés de maquiagem."
			,"Ou soma ou suma de uma vez."
			,"E não importa o que dirão...meu sorriso sempre irá superar suas opiniões!"
			,"Em um mundo de pessoas rasas, mergulhar de cabeça é perigoso."
			,"Homem que namora com vaca merece cada chifre que tem."
			,"Tem pessoas que o status de relacionamento deveria ser: 'Esperando o seu namoro acabar'"
			,"Por trás de um 'Vamos no cinema?', tem um 'Quero te pegar'."
			,"Se as minhas palavras nunca te disseram nada, talvez agora meu silêncio possa te dizer tudo."
			,"Postar foto e ninguém curtir não é vergonha. Vergonha é você fica implorando curtidas."
			,"O que você sabe de mim é apenas um reflexo translúcido do meu verdadeiro eu, o qual deixo transparecer."
			,"Não gosta de mim? Faz um protesto."
			,"Amar não é pecado, pecado e iludir um coração apaixonado."
			,"Namoro de piriguete é igual doce de chiclete. Não dura muito!"
			,"Se você nunca conseguiu um amor, foi porque não tentou amar."
			,"Tem gente que ao invés de sorrir na foto, faz cara de que está cagando."
			,"Pessoas pra perguntar se você tem namorado, são muitas. Mas pra te pedir em namoro, nenhuma."
			,"Palavras podem machucar mais do que pedras."
			,"Para um bom entendedor, uma mensagem visualizada e não respondida basta."	
			,"Ele não é feio, só é fraco de feição."
			,"Acreditar no amor não significa que você é capaz de amar."
			,"Posso não ser o que você deseja, o que você quer. Mas posso te fazer mais feliz do que você sequer imagina."
			,"Tem tanto fogo no rabo, que come milho e caga pipoca!"
			,"Sinceridade move montanhas, e mentiras movem mãos para sua cara."
			,"Vergonha e medo são pretextos para covardia."
			,"Ser quer apenas sexo, vá a um puteiro, não a uma casa de família."
			,"Torcedor é que nem amigo. Quando se está no topo aparece vários!"
			,"Eu estava aqui o tempo todo, só você não viu."		
			,"Se falsidade fosse dinheiro, muita gente seria bilionária."
			,"Desrespeita pai e mãe, mas é mandada pelo namorado."
			,"Se ganhou o meu sorriso é porque conquistou minha confiança."
			,"Certas vezes, um abraço acalenta muito mais que um discurso."
			,"Não és feio, apenas tua cara está amarrotada."
			,"Você é linda, a sociedade que é uma merda!"
			,"Pare de curtir minhas frases que a indireta ainda não foi pra você."
			,"A menina tem nojo de catarro, mais se amarra em um esperma."
			,"Piercing é uma coisa, ter um lustre no umbigo é outra."
			,"Princesa que é princesa não usa coroa, usa a cabeça."
			,"Tem gente que posta tanta foto de comida, que o álbum dela parece mais um cardápio."
			,"Tem meninas que acham que, só porque moram aqui no Rio, tem que ser 'piranhas'."		
			,"Odeio aqueles que me roubam a solidão sem em troca me oferecer verdadeira companhia."		
			,"Prefiro ficar sozinho, do que viver de metades."
			,"As drogas te levam às alturas, mas não te oferecem paraquedas."
			,"Pior do que não ver, é não se enxergar!"
			,"Reclama que a vida é imprevisível, mas critica filmes que no meio já descobrem o final."
			,"Só porque você subiu um degrau, não significa que está livre da queda."
			,"Em vez de ficar chorando por alguma coisa que nunca aconteceu, tome atitude."
			,"Quando eu era pequena sonhava em te encontrar, agora que cresci sonho em te deixar."
			,"Se você quer humilhar ou subestimar alguém, isso é problema seu. Só não se surpreenda com as voltas que o mundo deu."
			,"Se vocês se assustam com que eu escrevo... deveriam ver o que eu apago!!"
			,"Tem meninas que são tão rodadas, que só de olhar pra elas dá tontura."
			,"Hoje em dia, os casamentos duram menos que a tinta do meu cabelo."
			,"Adoro aquele som que você faz quando cala a boca."				
			,"Coisas frágeis quebram, mas também cortam."
			,"'Não gosto das suas postagens'. Véi, eu não gosto da sua cara e não tô reclamando."
			,"Não quero que chores quando eu morrer, suas lágrimas não irão me trazer de volta. Quero que dê valor enquanto estou por perto. chores enquanto estou por perto, para dar valor as suas lágrimas."
			,"Só não mato algumas pessoas, porque aqui na África tem uma lenda que diz que 'Matar cachorro da azar'."
			,"Você que tem um relacionamento ioiô: cuidado porque o barbante pode arrebentar e o ioiô não voltar mais."
			,"Existe o que vale a pena e o que é simplesmente perda de tempo."
			,"Não é direito de ninguém querer consumir felicidade, sem produzir."
			,"As festas juninas chegaram, aproveita e faz uma fogueira com essa sua cara de pau."
			,"Feliz Dia do Homem pra quem sabe ser um. Para o resto, aguardem o Dia das Crianças!"
			,"Enquanto sua preocupação bloqueia seu caminhar, minha indiferença desbrava o mundo!"		
			,"Meu diferencial é que sou igual a óleo, não me misturo com qualquer substância."
			,"É da mesma mão que me aplaude hoje, o dedo que me apontou ontem."
			,"Aquele momento que você se dá conta que o mesmo sujeito que diz te amar, bloqueia você no bate papo do Facebook."
			,"Querida, desse jeito até Rexona te abandona."
			,"Como era maravilhosa aquela época que eu não te conhecia."};
	// 1 once the presentation layout has been set
int definitivo=0;
	/**
	 * The list screen is built on every creation and no saved state is read, so a recreated
	 * activity always starts on the list.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets up the list screen and resets exibindoFrase, which onKeyDown reads.
		inicioSistema();
	}
	
	/**
	 * Rebuilds the whole list screen from scratch on each call, and is also how the back button
	 * and the back key return from a phrase.
	 */
	public void inicioSistema(){
		
	// The content set here is replaced by setContentView(slDados) at the end of this method.
	this.setContentView(R.layout.activity_main);
	
	// Resetting to 0 makes the back key show the exit dialog instead of calling inicioSistema
	// again.
	exibindoFrase=0;

	// A ScrollView takes a single child, so the banner, the logo and every phrase row all go
	// inside one TableLayout.
	ScrollView slDados = new ScrollView(this);
    TableLayout tblDados = new TableLayout(this);
    ///////////////////Admob////////////////////////
    PublisherAdView adView = new PublisherAdView(this);
    adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    adView.setAdSizes(AdSize.BANNER); 
    PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
    // The banner is added to the table right away, whether or not its ad has loaded yet, so it
    // sits above the logo.
    adView.loadAd(adRequest);
    tblDados.addView(adView);
    ///////////////////Admob////////////////////////
    
    tblDados.setLayoutParams(
    		  new TableLayout.LayoutParams(4, 5));
    Display display = getWindowManager().getDefaultDisplay(); 
    @SuppressWarnings("deprecation")
	Integer width = display.getWidth();
  
    tblDados.setBackgroundResource(R.drawable.fundoquadriculado);
  
	// The logo goes in after the banner and before the phrase rows.
	ImageView imagemPrincipal = new ImageView (this);
	imagemPrincipal.setImageResource(R.drawable.logoindiretas);
	tblDados.addView(imagemPrincipal);
	
    // Adds one row per phrase, in array order, so a row's position matches the index its button
    // opens.
    for (int i = 0; i < sources.length ; i++){
    	// The anonymous listener can only capture a final local, so each button keeps its own copy
    	// of the loop index.
    	final int passar=i;
    	TableRow trDados = new TableRow(this);	
    	Button botBase = new Button(this);
        botBase.setWidth(width);
        botBase.setText(sources[i]);
        // A single line keeps long phrases from growing the button, together with the fixed height
        // of 55 pixels.
        botBase.setSingleLine();
        botBase.setHeight(55);
        botBase.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
		   apresentacaoFrase(passar);
		}
        });
         botBase.setBackgroundResource(R.drawable.botaobrilhando);
         botBase.setTextColor(Color.WHITE);
             trDados.addView(botBase);
             tblDados.addView(trDados);

        }
    slDados.addView(tblDados);
    // Replaces the activity's content with the scroll view that holds the table.
    super.setContentView(slDados);
	}
	
	/**
	 * Shows sources[passar]; passar must be from 0 to length minus 1 or the array lookup throws.
	 * Each call registers new listeners that capture this passar, so previous, next and random
	 * always step from the phrase on screen.
	 */
	public void apresentacaoFrase(final Integer passar){
		// The layout is inflated only on the first call after the list. Later calls reuse the same
		// views and only change the text and the listeners.
		if(definitivo==0){
		this.setContentView(R.layout.apresentacao);
		}
		definitivo=1;
		// set the test device id...
		AdView adView = this.findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .addTestDevice("ca-app-pub-0000000000000000/0000000000")
        .build();
        // A new request is built and loaded on every call, so each step through the phrases asks
        // for another ad.
        adView.loadAd(adRequest);
		
		// Marks the phrase screen, so the back key returns to the list.
		exibindoFrase=1;

        TextView texto = findViewById(R.id.frase);
        texto.setText(sources[passar]);
        // Captured for the wraparound checks and as the upper bound for the random pick.
        final Integer quantidadeVetor= sources.length;
        ImageButton voltar = findViewById(R.id.voltar);
        voltar.setOnClickListener(new OnClickListener() {

	        public void onClick(View v) {
	        	// Without this reset, the next phrase would skip inflating apresentacao and
	        	// findViewById would search the list screen instead.
	        	definitivo=0;
	        	inicioSistema();

	        }
        });
        // Moves to the previous index, wrapping from the first phrase to the last.
        ImageButton anterior = findViewById(R.id.anterior);
        anterior.setOnClickListener(new OnClickListener() {

	        public void onClick(View v) {
	        	
	        	// Wraps backwards. With 92 phrases, previous from index 0 shows index 91.
	        	if(passar==0){
	        		apresentacaoFrase(quantidadeVetor-1);
	        	}	        	
	        		else{
	        		apresentacaoFrase(passar-1);
	        	}

	        }
        });
        // Moves to the next index, wrapping from the last phrase to the first.
        ImageButton proximo = findViewById(R.id.proximo);
        proximo.setOnClickListener(new OnClickListener() {

	        public void onClick(View v) {
	        	Integer passarMaisUm =passar+1;
	        	// Wraps forward. With 92 phrases, next from index 91 gives 92, which equals the
	        	// length, so it shows index 0.
	        	if(passarMaisUm==quantidadeVetor){
	        		apresentacaoFrase(0);
	        	}
	        	else{
	        		try { 
	        			// If showing the next index throws, the handler below falls back to index
	        			// 0.
	        			apresentacaoFrase(passarMaisUm);
                    }
                    catch(Exception e) { 
                    	apresentacaoFrase(0);
                    } 

	        		
	        	}
	        	


	        }
        });
        ImageButton tbRandom= findViewById(R.id.random);
        tbRandom.setOnClickListener(new OnClickListener() {

	        public void onClick(View v) {
	        	// Picks any phrase at random.
	        	Random gerador = new Random();
	        	// nextInt(n) returns 0 to n minus 1, so every index is valid. It can return the
	        	// current index, in which case the same phrase is shown again.
	        	Integer aleatorio=gerador.nextInt(quantidadeVetor);
	        	apresentacaoFrase(aleatorio);
	        }
	    });
	}
	
	/**
	 * Shows a simple dialog with a title and message. The OK button has a null listener, so
	 * pressing it only closes the dialog.
	 */
	public void mensagemExibir(String titulo,String mensagem){
		AlertDialog.Builder caixaAviso = new AlertDialog.Builder(this);
		caixaAviso.setTitle(titulo);
		caixaAviso.setMessage(mensagem);
		caixaAviso.setNeutralButton("OK",null);
		caixaAviso.show();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Returning true marks the back key as handled, so the default back behavior never runs.
	    // Every other key goes to super below.
	    boolean result = true;
	    switch(keyCode) {
	    case KeyEvent.KEYCODE_BACK:
	            // Reacts only to the first key-down event, so holding back does not open several
	            // dialogs or rebuild the list more than once.
	            if (event.getRepeatCount() == 0) {
	            	// exibindoFrase is 1 only while a phrase is shown. There, back returns to the list
	            	// instead of asking to exit. exibindoFrase is set only in inicioSistema and
	            	// apresentacaoFrase.
	            	if(exibindoFrase==1){	            		
	            		// The reset is needed before inicioSistema for the same reason as in the
	            		// back button's listener.
	            		definitivo=0;
	            		inicioSistema();
	            	}
	            	else{
	                // Asks for confirmation: "Sim" finishes the activity, and "Não" has a null
	                // listener, so it only closes the dialog.
	                new AlertDialog.Builder(this)
	                    .setTitle("Sair")
	                    .setMessage("Você deseja realmente sair?")
	                    .setIcon(android.R.drawable.ic_dialog_alert)
	                    .setPositiveButton("Sim", new DialogInterface.OnClickListener() {                        
	                        public void onClick(DialogInterface dialog, int whichButton) {
	                            Main.this.finish();    
	                    }})
	                    .setNegativeButton("Não", null)
	                    .show();
	            	}
	            }
	        break;

	    default:
	        result = super.onKeyDown(keyCode, event);
	        break;
	    }
	    return result;

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

}
